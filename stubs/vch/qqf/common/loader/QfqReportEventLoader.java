// Stand-in for the maker's common SDK (vch.qqf.common), not served: the event report sink the app implements.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String event, String param1, String param2, String param3);

    void reportEvent(String tag, String event, String param1, String param2, String param3);
}
