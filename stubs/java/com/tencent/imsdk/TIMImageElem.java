// Stand-in for Tencent IM SDK image element: the local file of a sent picture.
package com.tencent.imsdk;

public class TIMImageElem extends TIMElem {
    private String path;

    public TIMImageElem() { type = TIMElemType.Image; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }
}
