// Replacement for MagicIndicator (not served): the mark under the tabs, told where the tabs are and
// which one is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** The tabs' bounds, in tab order, each time the tabs are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
