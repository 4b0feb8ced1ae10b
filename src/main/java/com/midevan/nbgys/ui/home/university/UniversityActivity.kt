/*
 * Shows a list of university articles grouped by type, with a four-item category menu above it.
 * The menu has two copies: one in the collapsing header, and one pinned copy that appears only
 * once the app bar is fully collapsed. Tapping either copy selects that category in both and
 * scrolls the list to the first article of type index + 1. Scrolling the list sets the selection
 * from the type of the first fully visible article. An item decoration reserves a band above each
 * type group and draws that group's title and a divider in it. Data arrives through
 * HomeViewModel.universityList, which is observed in registerObserver and requested in initData.
 */
package com.midevan.nbgys.ui.home.university

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.nbgys.R
import com.midevan.nbgys.app.Constants
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityUniversityBinding
import com.midevan.nbgys.entry.home.UniversityInfoModel
import com.midevan.nbgys.entry.home.UniversityMenuModel
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.color
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.home.viewmodel.HomeViewModel
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * @description 农大学院
 */
class UniversityActivity : BaseActivity() {
    private val bind by lazy { ActivityUniversityBinding.bind(contentView) }
    private val homeViewModel by viewModels<HomeViewModel>()
    override fun getLayoutId(): Int = R.layout.activity_university

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        bind.tvTitle.text = if (Constants.APP_TYPE == Constants.AppType.WSNB) "农博大学" else "商家学院"
        bind.btnBack.clickNoRepeat { finish() }
        // Both menu grids use four columns, so the four default categories sit in one row.
        bind.menuRv.layoutManager = GridLayoutManager(this, 4)
        bind.menuRv.adapter = menuAdapter
        bind.topMenuRv.layoutManager = GridLayoutManager(this, 4)
        bind.topMenuRv.adapter = topMenuAdapter
        // Menu position 0..3 maps to article type 1..4, which is why the scroll target looks up
        // position + 1.
        menuAdapter.setOnItemClickListener { _, _, position ->
            selectMenu(position)
            layoutManager.scrollToPositionWithOffset(getTargetLayoutPosition(position + 1), 0)
        }
        topMenuAdapter.setOnItemClickListener { _, _, position ->
            selectMenu(position)
            layoutManager.scrollToPositionWithOffset(getTargetLayoutPosition(position + 1), 0)
        }
        // The pinned menu is shown only when the absolute offset reaches totalScrollRange, meaning
        // the header menu has scrolled fully out of view.
        bind.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) < appBarLayout.totalScrollRange) {
                /// 没有滑到顶部
                bind.topMenuRv.visibility = View.GONE
            } else {
                bind.topMenuRv.visibility = View.VISIBLE
            }
        })
        // The same lazy layoutManager instance serves this list and the menu click handlers'
        // scrollToPositionWithOffset calls.
        bind.universityRv.layoutManager = layoutManager
        bind.universityRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = (bind.universityRv.layoutManager as LinearLayoutManager)
                // This can be RecyclerView.NO_POSITION (-1), for example while nothing is fully
                // visible; the resulting index error is caught below.
                val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                try {
                    val itemData = universityAdapter.data[firstVisiblePosition]
                    // Article type 1..4 becomes menu index 0..3; any other type selects no index,
                    // and the previous selection is cleared.
                    selectMenu(itemData.type - 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        bind.universityRv.addItemDecoration(LinearItemDecoration(dp(12F)))
        bind.universityRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // The paints and sizes are created once with the decoration and reused on every draw
            // pass.
            val paint = TextPaint().apply {
                isDither = true
                isAntiAlias = true
                color = color(R.color.textPrimaryColor)
                textSize = dp(16F).toFloat()
                typeface = Typeface.DEFAULT_BOLD
            }
            val linePaint =  Paint().apply {
                isDither = true
                isAntiAlias = true
                color = color(R.color.lineColor)
                strokeWidth = dp(0.5F).toFloat()
                style = Paint.Style.STROKE
            }
            val rectH = dp(46F)
            val textLeftMargin = dp(12F)
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Header views get a negative position here and receive no band.
                val position = parent.getChildAdapterPosition(view) - universityAdapter.headerLayoutCount
                if (position < 0) {
                    return
                }
                // An article starts a group when it is first in the data or its type differs from
                // the previous article. For types [1,1,2], positions 0 and 2 get a rectH top
                // offset.
                if (position == 0
                    || position - 1 >= 0 && universityAdapter.data[position].type != universityAdapter.data[position - 1].type) {
                    outRect.set(0, rectH, 0, 0)
                }
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val childCount = parent.childCount
                for (index in 0 until childCount) {
                    val view = parent.getChildAt(index)
                    // This repeats the group-start test from getItemOffsets, so titles are drawn
                    // exactly in the reserved bands.
                    val position = parent.getChildAdapterPosition(view) - universityAdapter.headerLayoutCount
                    if (position < 0) {
                        continue
                    }
                    if (position == 0
                        || position - 1 >= 0 && universityAdapter.data[position].type != universityAdapter.data[position - 1].type) {
                        // The title for the group's type is drawn in the rectH band above the
                        // view. The baseline sits (rectH minus text height) / 2 above view.top;
                        // for example, rectH 46 and text height 20 give a baseline 13 above the
                        // top.
                        c.drawText(getTitleByType(universityAdapter.data[position].type),
                            textLeftMargin.toFloat(),
                            view.top - (rectH - paint.descent() + paint.ascent())/ 2F,
                            paint
                        )
                        // The divider runs across the full width at the top edge of the band,
                        // view.top - rectH.
                        c.drawLine(
                            0F,
                            view.top.toFloat() - rectH,
                            parent.right.toFloat(),
                            view.top.toFloat() - rectH,
                            linePaint
                        )
                    }
                }
            }

        })
        bind.universityRv.adapter = universityAdapter
    }

    /**
     * Keeps both menu adapters in step. The chosen index is marked selected, and any other
     * selected index is cleared. Each change puts menuAdapter's model into topMenuAdapter at that
     * index and then sets that same object back into menuAdapter, so both adapters refresh that
     * item and end up holding one shared model.
     */
    private fun selectMenu(position: Int) {
        menuAdapter.data.forEachIndexed { index, universityMenuModel ->
            if (index == position) {
                universityMenuModel.isSelect = true
                topMenuAdapter.setData(position, universityMenuModel)
                topMenuAdapter.data[position].isSelect = true
                menuAdapter.setData(position, topMenuAdapter.data[position])
            } else if (universityMenuModel.isSelect) {
                universityMenuModel.isSelect = false
                topMenuAdapter.setData(index, universityMenuModel)
                topMenuAdapter.data[index].isSelect = false
                menuAdapter.setData(index, topMenuAdapter.data[index])
            }
        }
    }

    /**
     * Returns the data index of the first article whose type matches and starts a run. For types
     * [1,1,2,2,3] and type 2 it returns 2. If no article has that type it returns 0, so the list
     * scrolls to the top.
     */
    private fun getTargetLayoutPosition(type: Int): Int {
        universityAdapter.data.forEachIndexed { index, universityInfoModel ->
            if (type == universityInfoModel.type) {
                if (index == 0) {
                    return index
                } else if (index - 1 >= 0) {
                    if (universityInfoModel.type != universityAdapter.data[index - 1].type) {
                        return index
                    }
                }
            }
        }
        return 0
    }

    /**
     * The titles match the menu order in generalMenuData. Type 4 and any unknown type fall to the
     * last title.
     */
    private fun getTitleByType(type: Int): String {
        return when (type) {
            1 -> "新手开店"
            2 -> "日常运营"
            3 -> "经营能手"
            else -> "行业政策"
        }
    }

    override fun initData() {
        // The false argument is passed through to HomeViewModel unchanged.
        homeViewModel.getUniversityList(false)
    }

    override fun registerObserver() {
        super.registerObserver()
        val universityListModel = homeViewModel.universityList
        universityListModel.observe(this, Observer {
            // Each emission replaces the whole article list, and the group bands are recomputed
            // from the new data.
            universityAdapter.setNewInstance(it)
        })
    }


    /**
     * 默认数据
     */
    private fun generalMenuData() = mutableListOf(
        UniversityMenuModel(R.drawable.ic_university_menu_open_store, "新手开店", true),
        UniversityMenuModel(R.drawable.ic_university_menu_operate, "日常运营", false),
        UniversityMenuModel(R.drawable.ic_university_menu_management, "经营能手", false),
        UniversityMenuModel(R.drawable.ic_university_menu_policy, "行业政策", false)
    )

    /**
     * The pinned copy hides the icons. It has its own default list, so its selection is kept in
     * sync only through selectMenu.
     */
    private val topMenuAdapter: UniversityMenuAdapter by lazy {
        UniversityMenuAdapter(false)
    }
    private val menuAdapter: UniversityMenuAdapter by lazy {
        UniversityMenuAdapter()
    }
    /**
     * Tapping an article opens a rich-text page addressed by the article's id.
     */
    private val universityAdapter: UniversityInfoAdapter by lazy {
        UniversityInfoAdapter(false).apply {
            setOnItemClickListener { adapter, view, position ->
                val itemData = (adapter as UniversityInfoAdapter).data[position]
                AnChuWebViewActivity.openPath(this@UniversityActivity,
                    "/richTextPage?id=${itemData.id}")
            }
        }
    }
    /**
     * Each instance calls generalMenuData, so both adapters start with separate lists in which
     * only the first category is selected.
     */
    private inner class UniversityMenuAdapter(val showImage: Boolean = true)
        : BaseQuickAdapter<UniversityMenuModel, BaseViewHolder>(
        R.layout.item_university_menu,
        generalMenuData()
    ) {
        override fun convert(holder: BaseViewHolder, item: UniversityMenuModel) {
            holder.setGone(R.id.menu_iv, !showImage)
            // The indicator background is rebuilt on every bind, and the indicator is visible only
            // for the selected item.
            ShapeCreator.create()
                .setSolidColor(color(R.color.colorAccent))
                .setCornerRadius(2F)
                .into(holder.getView(R.id.indicator_view))
            holder.setVisible(R.id.indicator_view, item.isSelect)
            holder.setImageResource(R.id.menu_iv, item.redId)
            holder.setText(R.id.menu_title, item.title)
            // Setting the title's selected state lets the layout style the selected category
            // differently.
            holder.getView<TextView>(R.id.menu_title).isSelected = item.isSelect
        }

    }
    /**
     * This is created lazily on first use in initView, which is after the Activity exists, so the
     * context passed in is valid.
     */
    private val layoutManager by lazy { LinearLayoutManager(this) }
}
