// Stands in for the host platform: a text shown in the user's language.
package kd.ebg.egf.common.framework.lang;

public class MultiLangEnumBridge {
    public MultiLangEnumBridge(String text, String id, String project) {
    }
}
