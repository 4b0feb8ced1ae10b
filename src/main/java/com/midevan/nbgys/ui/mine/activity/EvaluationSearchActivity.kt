/*
 * Shows a search screen that lists evaluations matching a typed order number, one page at a time.
 * The loader lambda given to buildSuspend reads the current orderNo each time the list asks for a
 * page, so the search button only has to update orderNo and reload. Tapping an item opens the
 * reply screen through sendRegister. Coming back from that screen reloads the list.
 */
package com.midevan.nbgys.ui.mine.activity

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BaseActivity
import com.midevan.nbgys.databinding.ActivityEvaluationSearchBinding
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.dp
import com.midevan.nbgys.ui.mine.adapter.EvaluationAdapter
import com.midevan.nbgys.ui.mine.data.EvaluationInfoModel
import com.midevan.nbgys.ui.mine.mvvm.MineViewModel
import com.midevan.nbgys.ui.widget.LoadDataListView
import com.midevan.nbgys.ui.widget.itemDecoration.LinearItemDecoration

class EvaluationSearchActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_evaluation_search
    override fun isShowTitleBar(): Boolean = false
    private val viewModel by viewModels<MineViewModel>()
    private val bind by lazy {
        ActivityEvaluationSearchBinding.bind(contentView)
    }
    private val loadDataListView by lazy {
        bind.resultRv as LoadDataListView<EvaluationInfoModel>
    }

    /**
     * The callback ignores the result code, so any return from the reply screen reloads the list,
     * whether or not a reply was sent.
     */
    val sendRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadDataListView.loadData()
        }

    private val evaluationAdapter by lazy {
        // The callback's value is passed on as the "id" extra. Launching through sendRegister
        // rather than startActivity is what makes the return trigger a reload.
        EvaluationAdapter {
            val intent = Intent(this, SendEvaluationReplayActivity::class.java)
            intent.putExtra("id", it)
            sendRegister.launch(intent)
        }
    }
    /**
     * This is the search term the loader lambda reads on every page request. It stays empty until
     * the first search, so the initial load passes an empty order number.
     */
    private var orderNo: String = ""
    override fun initView() {
        bind.backIv.clickNoRepeat {
            finish()
        }
        bind.btnSearch.clickNoRepeat {
            // orderNo is updated before loadData(true) so that the reload's page requests use the
            // new term.
            orderNo = bind.searchEt.text.toString()
            loadDataListView.loadData(true)
        }

        loadDataListView.setLayoutManager(LinearLayoutManager(this))
            .setAdapter(evaluationAdapter)
            .addItemDecoration(LinearItemDecoration(12f.dp()))
            .buildSuspend(viewModel) { page, size ->
                viewModel.getEvaluationList(orderNo, 0, 0, 0, page, size)
            }
    }

    override fun initData() {
        // This load depends on the loader set up by buildSuspend in initView.
        loadDataListView.loadData()
    }
}
