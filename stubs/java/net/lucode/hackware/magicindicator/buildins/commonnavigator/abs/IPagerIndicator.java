// Stand-in for MagicIndicator's IPagerIndicator: draws the marker under the titles as the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;
import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void setTitleViews(List<View> titles);
}
