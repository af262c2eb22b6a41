// Stands in for the host platform: the yes and no option names.
package kd.ebg.egf.common.constant;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

public interface PropertiesOptions {
    MultiLangEnumBridge YES_NAME = new MultiLangEnumBridge("是", "", "");
    MultiLangEnumBridge NO_NAME = new MultiLangEnumBridge("否", "", "");
}
