package net.t1234.tbo2.event;

/**
 * A push message as it arrives: its text and its extras (JSON).
 */
public class JPushEvent {
    private String content;
    private String extra;

    public JPushEvent(String content, String extra) {
        this.content = content;
        this.extra = extra;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }
}
