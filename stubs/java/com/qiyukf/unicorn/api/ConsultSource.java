// Stand-in for Qiyu consult source (where the chat was opened from).
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String sourceUrl, sourceTitle, custom;

    public ConsultSource(String sourceUrl, String sourceTitle, String custom) {
        this.sourceUrl = sourceUrl;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
