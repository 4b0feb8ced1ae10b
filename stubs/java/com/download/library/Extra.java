// Stand-in for the AgentWeb downloader's Extra: the URL and target file of one download.
package com.download.library;

import java.io.File;

public class Extra {
    final String url;
    final File file;

    Extra(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
