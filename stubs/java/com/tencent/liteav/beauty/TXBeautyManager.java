// Stand-in for Tencent LiteAV beauty manager: keeps the chosen style and levels.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private int style, beauty, whiteness, ruddy;

    public void setBeautyStyle(int style) { this.style = style; }

    public void setBeautyLevel(int level) { beauty = level; }

    public void setWhitenessLevel(int level) { whiteness = level; }

    public void setRuddyLevel(int level) { ruddy = level; }
}
