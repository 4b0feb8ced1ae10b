// Stand-in for MagicIndicator's IMeasurablePagerTitleView: a title that reports its content bounds (parent coordinates).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
