/*
 * Runs the shipping screen, where the user splits an order's or a supply order's goods across one
 * or more waybills and submits them. Each waybill is an ItemShippingBinding inflated at runtime
 * and keyed by its hashCode in shippingItemMap, shippingItemAdapterMap and the two remark-picture
 * maps. initData fills goodsList and adds the starting waybill views. Each waybill has a logistics
 * company picker, a waybill-number scan, a goods chooser dialog and remark picture uploads. The
 * asynchronous results of these are routed back through currentItemKey or remarkPicUploadItem. The
 * commit button checks every waybill, builds the request and calls vm.delivery or
 * vm.deliverySupply; a true deliveryResult posts "ship_success" and finishes.
 */
package com.midevan.nbgys.ui.order.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager

import com.anchu.android.utils.PermissionDescBean
import com.hjq.bar.TitleBar
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ToastUtils
import com.midevan.nbgys.R
import com.midevan.nbgys.base.BasePhotoMVVMActivity
import com.midevan.nbgys.common.FileUploadViewModel
import com.midevan.nbgys.databinding.ActivityShippingBinding
import com.midevan.nbgys.databinding.ItemShippingBinding
import com.midevan.nbgys.entry.picker.CommonDialogPickerBean
import com.midevan.nbgys.tools.manager.ImageUploadManager
import com.midevan.nbgys.tools.utils.ext.arguments
import com.midevan.nbgys.tools.utils.ext.argumentsNullable
import com.midevan.nbgys.tools.utils.ext.browseImage
import com.midevan.nbgys.tools.utils.ext.clickNoRepeat
import com.midevan.nbgys.tools.utils.ext.init
import com.midevan.nbgys.tools.utils.ext.mustInputStyle
import com.midevan.nbgys.tools.utils.ext.requestPermission
import com.midevan.nbgys.tools.utils.ext.showTipDialog
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadAdapter
import com.midevan.nbgys.ui.addgoods.adapter.ImageDownloadSettings
import com.midevan.nbgys.ui.dialog.CommonSinglePickerDialog
import com.midevan.nbgys.ui.order.adapter.ShippingGoodsViewAdapter
import com.midevan.nbgys.ui.order.data.DeliveryBean
import com.midevan.nbgys.ui.order.data.OrderDeliveryGoodsBean
import com.midevan.nbgys.ui.order.data.OrderDeliveryParam
import com.midevan.nbgys.ui.order.data.OrderGoodsBean
import com.midevan.nbgys.ui.order.data.QrCodeData
import com.midevan.nbgys.ui.order.data.ShippingBean
import com.midevan.nbgys.ui.order.data.SupplyDeliverParam
import com.midevan.nbgys.ui.order.dialog.ShippingGoodsChooseDialog
import com.midevan.nbgys.ui.order.mvvm.OrderViewModel
import com.midevan.nbgys.ui.supply.data.SupplyOrderGoodsBean
import com.luck.picture.lib.entity.LocalMedia

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 发货
 */
class ShippingActivity : BasePhotoMVVMActivity() {

    internal val vm: OrderViewModel by viewModels()
    private val bind by lazy { ActivityShippingBinding.bind(contentView) }

    /**
     * Value 0 means order mode, which uses sub-order ids and vm.delivery; any other value means
     * supply mode, which uses supply order goods ids and vm.deliverySupply. go() stores it under
     * "orderFrom".
     */
    private val from: Int by arguments("orderFrom")

    private val supplyGoodsList: ArrayList<SupplyOrderGoodsBean>? by argumentsNullable("supplyGoodsList")

    private val supplyNo: String? by argumentsNullable("supplyNo")

    private val orderId: String? by argumentsNullable("order")

    private val orderNo: String? by argumentsNullable("orderNo")

    /**
     * When this is 2, the waybill number is not used: its field is disabled, the scan icon is
     * hidden, it is not required and logisticNo is not sent. The value is also passed to
     * getLogisticList.
     */
    private val shippingType: Int by arguments("shippingType")

    /**
     * Reset at the start of every commit and recomputed only in order mode.
     */
    private var hasLeftGoods: Boolean = false //是否还有余货未发

    /**
     * Key of the waybill whose company row or scan icon was tapped last. The company picker, the
     * logisticResult observer and event() all write into this waybill.
     */
    private var currentItemKey: Int? = null //当前操作的item
    /**
     * setShippingView inflates one waybill per entry, so the single starting entry shows one
     * waybill on open.
     */
    private var shippings: MutableList<ShippingBean> = mutableListOf(ShippingBean()) //所有运单
    private var deliveryCompanyList: MutableList<CommonDialogPickerBean> = mutableListOf() //可选运单物流公司

    private var shippingItemMap: ArrayMap<Int, ItemShippingBinding> = ArrayMap() //所有item key以及bind，用于收集输入的信息
    private var shippingItemAdapterMap: ArrayMap<Int, ShippingGoodsViewAdapter> = ArrayMap() //当前item商品列表


    /**
     * Key of the waybill whose picture picker was opened last. openPhotoResult and the upload
     * observer both apply their results to this waybill.
     */
    private var remarkPicUploadItem = 0
    private var shippingItemUploadPicHelperMap: ArrayMap<Int, ImageDownloadSettings> =
        ArrayMap() //添加图片协助类map，用于回显图片以及设置适配器等作用

    private var shippingItemUploadPicSelectedMap: ArrayMap<Int, MutableList<ImageUploadManager.ImageData>> =
        ArrayMap() // 备注图片

    private val fileUploadViewModel: FileUploadViewModel by viewModels()//图片上传协助类

    /**
     * Master goods list shown by the chooser dialog. Every opening of the chooser resets its
     * checked state and counts, so waybills keep their own copies.
     */
    private var goodsList: MutableList<OrderGoodsBean> = mutableListOf()

    /**
     * Explanation text for the camera permission request made for photos.
     */
    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照图片上传作为订单发货信息等场景"
    }

    /**
     * Explanation text for the storage permission request.
     */
    override fun setPermissionStorage(): String {
        return "访问文件权限使用说明:\n用于选则图片上传作为订单发货信息等场景"
    }

    /**
     * 设置备注图片
     */
    private fun setRemarkPic(bind: ItemShippingBinding) {
        // Each waybill gets its own helper, bound to its rvRemark list. The 5 matches the cap used
        // when counting the remaining picker slots below.
        ImageDownloadSettings(this, bind.rvRemark.id).apply {
            init(5, bind.rvRemark, 4, false)
            setOnTargetViewImageListener(object :
                ImageDownloadSettings.OnImageTargetViewListener {
                override fun openPhotoAdd(maxNumber: Int, targetView: Int) {
                    // Records the waybill so the picker result and the upload result land on this
                    // waybill.
                    remarkPicUploadItem = bind.hashCode()
                    setCrop(false, 1, 1)
                    val selectedList =
                        shippingItemUploadPicSelectedMap[remarkPicUploadItem] ?: mutableListOf()
                    // Remaining slots are 5 minus the images that have no local media. Already
                    // picked local media are passed as the preselection, because the picker
                    // returns the whole selection again.
                    showPhotoDialog(
                        5 - selectedList.filter { it.localMedia == null }.size,
                        false,
                        selectedList.mapNotNull { it.localMedia }.toList()
                    )
                }

                override fun onItemPreview(view: View, adapter: ImageDownloadAdapter, position: Int) {
                    browseImage(
                        view as ImageView,
                        adapter.getUrls(),
                        position
                    )
                }

                override fun deleteImage(position: Int) {
                }

                override fun deleteVideo() {
                }

                override fun openVideoAdd() {
                }
            })

            shippingItemUploadPicHelperMap[bind.hashCode()] = this //后续用于上传成功后回显
            //用于存放每个图片上传组件的选中图片
            shippingItemUploadPicSelectedMap[bind.hashCode()] = mutableListOf()
        }
    }

    /**
     * The picker returns the full selection. Earlier local picks are therefore dropped and
     * replaced, while entries without localMedia stay. The new images are shown at once with their
     * local path in url. Their httpUrl is filled in later by the uploadImgResult observer.
     */
    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        showLoading("图片上传中...")
        val selectedList = shippingItemUploadPicSelectedMap[remarkPicUploadItem] ?: mutableListOf()
        // Example: the list holds 2 local picks and the user now confirms 3. The 2 are removed and
        // the 3 are added, so none is duplicated.
        selectedList.removeIf { it.localMedia != null }//移除以前的，获取的都是全部图片功能，所以需要移除
        val newSelectList = selectList.map {
            ImageUploadManager.ImageData().apply {
                url = it.realPath
                id = it.id
                localMedia = it
            }
        }
        fileUploadViewModel.uploadBaseOrDetailImg(newSelectList, 0)
        selectedList.addAll(newSelectList)
        shippingItemUploadPicHelperMap[remarkPicUploadItem]?.setImaData(selectedList)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shipping
    }

    override fun initView() {

        // Adds a new empty waybill under the existing ones.
        bind.btnAddPackage.clickNoRepeat {
            shippings.add(ShippingBean())
            addShipping()
        }
        bind.btnCommit.clickNoRepeat {
            hasLeftGoods = false
            val deliveryBean = mutableListOf<DeliveryBean>();
            val supplyDeliverParam = SupplyDeliverParam(supplyNo, mutableListOf());
            var hasSendCount: Int = 0;
            var totalCount: Int = 0;
            // Checks and collects each waybill in turn. The first invalid waybill returns from the
            // click handler, so nothing is sent.
            shippingItemMap.values.forEachIndexed { index, it ->
                if (shippingType != 2) {
                    // Company and waybill number are both required, except when shippingType is 2,
                    // where only the company is needed.
                    if (it.tvDeliveryCompany.text.isNullOrEmpty() || it.etDeliveryNumber.text.isNullOrEmpty()) { //校验
                        ToastUtils.showShort("订单无法发货，请将必填项填写完整")
                        return@clickNoRepeat
                    }
                } else {
                    if (it.tvDeliveryCompany.text.isNullOrEmpty()) { //校验
                        ToastUtils.showShort("订单无法发货，请将必填项填写完整")
                        return@clickNoRepeat
                    }
                }
                // Goods are required only when there is more than one waybill. A single waybill
                // with no goods chosen passes this check.
                if (shippingItemMap.size > 1 &&
                    shippingItemAdapterMap[it.hashCode()]?.data?.isEmpty() == true
                ) {
                    ToastUtils.showShort("订单无法发货，请将必填项填写完整")
                    return@clickNoRepeat
                }
                // Order mode builds a DeliveryBean from sub-order ids and attaches the order
                // number.
                if (from == 0) {
                    deliveryBean.add(DeliveryBean().apply {
                        logisticName = it.tvDeliveryCompany.text.toString()
                        if (shippingType != 2) {
                            logisticNo = it.etDeliveryNumber.text.toString()
                        }
                        // Only images that finished uploading have an httpUrl. Their URLs are
                        // joined with commas; memoImg stays unset when there are none.
                        val picUrls = shippingItemUploadPicHelperMap[it.hashCode()].let {
                            it?.getImaAdapter()?.data?.mapNotNull { it.httpUrl }
                        }
                        if (!picUrls.isNullOrEmpty()) {
                            memoImg = picUrls.joinToString(",")
                        }
                        memo = it.etRemark.text.toString()
                        orderDeliveryGoodsList = mutableListOf<OrderDeliveryGoodsBean>().apply {
                            shippingItemAdapterMap[it.hashCode()]?.data?.forEach {
                                add(OrderDeliveryGoodsBean(it.subOrderId, it.hasChooseSendCount))
                            }
                        }
                        orderNo = this@ShippingActivity.orderNo
                    })
                    //计算配货数量
                    if (shippingItemAdapterMap.size > 1 ||
                        shippingItemAdapterMap[it.hashCode()]?.data?.isEmpty() != true
                    ) {
                        // Both sums add up across waybills as the loop goes. Example:
                        // non-after-sale goods total num 10, with 4 chosen and 3 shipmentCount
                        // summed so far, gives 10 > 7, so hasLeftGoods is true.
                        hasSendCount += shippingItemAdapterMap[it.hashCode()]?.data?.sumOf { it.hasChooseSendCount }!!
                        totalCount += shippingItemAdapterMap[it.hashCode()]?.data?.sumOf { it.shipmentCount }!!
                        this.hasLeftGoods =
                            goodsList.filter { !it.isGoodsOnAfterSale() }.sumOf { it.num } > (hasSendCount + totalCount)
                    }
                } else {
                    // Supply mode sends the supply order goods id with each chosen count. No
                    // orderNo is set and no leftover check is made.
                    supplyDeliverParam.supplyOrderDeliverList?.add(DeliveryBean().apply {
                        logisticName = it.tvDeliveryCompany.text.toString()
                        if (shippingType != 2) {
                            logisticNo = it.etDeliveryNumber.text.toString()
                        }
                        val picUrls = shippingItemUploadPicHelperMap[it.hashCode()].let {
                            it?.getImaAdapter()?.data?.mapNotNull { it.httpUrl }
                        }
                        if (!picUrls.isNullOrEmpty()) {
                            memoImg = picUrls.joinToString(",")
                        }
                        memo = it.etRemark.text.toString()
                        val list = mutableListOf<OrderDeliveryGoodsBean>()
                        shippingItemAdapterMap[it.hashCode()]?.data?.forEach {
                            list.add(
                                OrderDeliveryGoodsBean(
                                    supplyOrderGoodsId = it.supplyOrderGoodsId,
                                    shipmentCount = it.hasChooseSendCount
                                )
                            )
                        }
                        supplyOrderGoodsDeliverList = list
                    })
                }


            }
            // In order mode, if goods are left over the user must confirm before the request is
            // sent.
            if (from == 0) {
                if (hasLeftGoods) {
                    showTipDialog(content = "存在商品还未发完，是否确认发货？", confirm = {
                        vm.delivery(
                            OrderDeliveryParam(
                                deliveryBean
                            )
                        )
                    })
                } else {
                    showLoading()
                    vm.delivery(
                        OrderDeliveryParam(
                            deliveryBean
                        )
                    )
                }
            } else {
                // Supply mode sends at once. The outcome arrives through whatever
                // vm.deliverySupply reports.
                vm.deliverySupply(supplyDeliverParam)
            }
        }
    }

    override fun initData() {
        if (from == 0) {
            // Order mode needs the order id. Goods arrive later through goodsListResult.
            vm.getOrderGoodsList(orderId!!)
        } else {
            // Supply mode converts the passed supply goods into OrderGoodsBean, so the chooser and
            // adapters handle a single type. The source id becomes supplyOrderGoodsId.
            goodsList.clear()
            supplyGoodsList?.forEach {
                goodsList.add(
                    OrderGoodsBean(
                        it.goodsId,
                        it.goodsImg,
                        it.goodsName,
                        it.purchaseCount,
                        it.refundStatus,
                        it.purchasePrice,
                        0,
                        it.skuName,
                        supplyOrderGoodsId = it.id,
                        canDeliver = it.canDeliver,
                    )
                )
            }
        }
        // Waybill views are added right away, without waiting for goods to load.
        setShippingView()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "发货"
    }

    override fun registerObserver() {

        // A null or empty result leaves the current goodsList unchanged.
        vm.goodsListResult.observe(this) {
            if (!it.isNullOrEmpty()) {
                goodsList.clear()
                goodsList.addAll(it)
            }
        }


        // Companies are added to the cached list and the picker opens for the waybill in
        // currentItemKey. The fetch happens only while the cache is empty.
        vm.logisticListResult.observe(this) {
            dismissLoading()
            if (it != null) {
                it.forEach { item ->
                    deliveryCompanyList.add(
                        CommonDialogPickerBean(
                            item.logisticName,
                            item.logisticId.toString()
                        )
                    )
                }
                chooseCompany()
            } else {
                showToast("快递公司获取失败，请重试")
            }

        }

        // Only a true result counts as success. Other results just dismiss the loading indicator.
        vm.deliveryResult.observe(this) {
            dismissLoading()
            if (it == true) {
                showToast("发货成功")
                EventBusUtils.post("ship_success")
                finish()
            }
        }
        // Answer to getLogistic for a scanned code. It fills the company name of the waybill that
        // started the scan.
        vm.logisticResult.observe(this) {
            if (it != null) {
                this.shippingItemMap[currentItemKey]?.tvDeliveryCompany?.text = it.logisticName
            }

        }
        // Applies upload results to the waybill that opened the picker last, matching local paths
        // to returned URLs.
        fileUploadViewModel.uploadImgResult.observe(this) { data ->
            val urlMap = data.urlMap
            dismissLoading()
            val itemUploadHelper = shippingItemUploadPicHelperMap[remarkPicUploadItem]!!
            // With no URLs returned, the waybill's whole picture list is cleared, including images
            // uploaded earlier.
            if (urlMap.isNullOrEmpty()) {
                itemUploadHelper.getImaAdapter().data.clear()
                itemUploadHelper.getImaAdapter().notifyDataSetChanged()
                ToastUtils.showShort("图片上传失败，请重新选择")
            } else {
                // Example: the data is [A uploaded, B, C] and urlMap has only B's path. B gets its
                // httpUrl and index 2 (C) is removed.
                val removeIndex = mutableSetOf<Int>()
                itemUploadHelper.getImaAdapter().data.forEachIndexed { index, imageData ->
                    if (imageData.httpUrl.isNullOrEmpty()) {
                        val url = urlMap[imageData.url]
                        imageData.httpUrl = url
                        if (imageData.httpUrl.isNullOrEmpty()) {
                            removeIndex.add(index)
                        }
                    }
                }
                // 从后往前删除，避免删除后下标错位
                removeIndex.sortedDescending().forEach {
                    itemUploadHelper.getImaAdapter().removeAt(it)
                }
                itemUploadHelper.getImaAdapter().notifyDataSetChanged()
            }

        }
    }


    /**
     * Adds one waybill view for each ShippingBean.
     */
    private fun setShippingView() {
        shippings.forEachIndexed { _, _ ->
            addShipping()
        }
    }


    //添加运单param
    @SuppressLint("SetTextI18n")
    private fun addShipping() {
        // The binding's hashCode is the shared key in every per-waybill map and in currentItemKey.
        val bind = ItemShippingBinding.inflate(LayoutInflater.from(this))
        // When shippingType is 2, the waybill number cannot be typed or scanned.
        if (shippingType == 2) {
            bind.etDeliveryNumber.setHint("无")
            bind.etDeliveryNumber.isEnabled = false
            bind.ivScan.visibility = View.GONE
        }
        shippingItemMap[bind.hashCode()] = bind
        setRemarkPic(bind)

        //选择商品列表
        val adapter = ShippingGoodsViewAdapter()
        shippingItemAdapterMap[bind.hashCode()] = adapter
        bind.rvGoods.init(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            adapter
        )
        // Deletes at once when nothing was entered and no goods were chosen; otherwise asks for
        // confirmation. A visible layoutGoods means the goods list is empty.
        bind.btnDelete.clickNoRepeat {
            this.shippingItemMap[bind.hashCode()]?.let {
                val allNull =
                    it.etDeliveryNumber.text.isNullOrEmpty() && it.tvDeliveryCompany.text.isNullOrEmpty() && it.etRemark.text.isNullOrEmpty() &&
                            it.layoutGoods.visibility != View.VISIBLE
                if (allNull) {
                    deleteShippingItem(bind)
                } else {
                    showTipDialog(content = "是否确认删除？", confirm = {
                        deleteShippingItem(bind)
                    })
                }
            }
        }
        // Asks for the camera permission and then opens the scanner. event() handles the
        // QrCodeData meant for this activity.
        bind.ivScan.clickNoRepeat {
            currentItemKey = bind.hashCode()
            requestPermission(
                this,
                permissions = arrayOf(
                    PermissionDescBean(
                        android.Manifest.permission.CAMERA,
                        "相机权限使用说明:\n用于扫一扫等场景"
                    )
                )
            ) {
                OpenScannerLambda(this).invoke()
            }
        }
        // Uses the cached company list when it exists; otherwise loads it, and the observer then
        // opens the picker.
        bind.llDeliveryCompany.clickNoRepeat {
            currentItemKey = bind.hashCode()
            if (deliveryCompanyList.isNotEmpty()) {
                chooseCompany()
            } else {
                showLoading()
                vm.getLogisticList(shippingType)
            }
        }
        // Both the empty placeholder and the filled goods row open the same chooser.
        bind.layoutGoods.clickNoRepeat {
            setGoodsChooseView(bind, adapter)
        }
        bind.llGoods.clickNoRepeat {
            setGoodsChooseView(bind, adapter)
        }
        bind.tvPackageNo.mustInputStyle("运单号")
        bind.tvDelivery.mustInputStyle("物流公司")
        // Adds the view to the container, scrolls to the bottom so the new waybill is visible,
        // then renumbers all waybills.
        this.bind.container.addView(bind.root)
        this.bind.scrollView.fullScroll(View.FOCUS_DOWN)
        setShippingNo()
    }

    /**
     * 选择商品
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setGoodsChooseView(
        shippingBinding: ItemShippingBinding,
        chooseAdapter: ShippingGoodsViewAdapter
    ) {
        // All goods are reset first (unchecked, count 1), then the goods already on this waybill
        // are restored with their counts. The waybills hold copies, so the reset leaves their
        // counts alone.
        goodsList.apply {
            // otherSendCount starts as this goods' total across all waybills. For goods already on
            // this waybill it is recomputed below, leaving out this waybill's own count.
            this.forEach {
                it.isChecked = false
                it.hasChooseSendCount = 1
                it.otherSendCount =
                    getGoodsSkuSendTotalCount(if (from == 0) it.subOrderId else it.supplyOrderGoodsId)
            }
            shippingItemAdapterMap[shippingBinding.hashCode()]?.data?.forEach { chosen ->//被添加进去的商品
                this.forEach { goods ->//订单详情中所有商品
                    val isChoose: Boolean
                    if (from == 0) {
                        isChoose = chosen.subOrderId == goods.subOrderId
                        if (isChoose) {
                            goods.isChecked = true
                            goods.hasChooseSendCount = chosen.hasChooseSendCount
                            // Example: goods X has 2 on waybill 1 and 3 on waybill 2. Opening
                            // waybill 2 gives a checked item with hasChooseSendCount 3 and
                            // otherSendCount 5 - 3 = 2.
                            goods.otherSendCount =
                                getGoodsSkuSendTotalCount(goods.subOrderId) - chosen.hasChooseSendCount
                        }
                    } else {
                        isChoose = chosen.supplyOrderGoodsId == goods.supplyOrderGoodsId
                        if (isChoose) {
                            goods.isChecked = true
                            goods.hasChooseSendCount = chosen.hasChooseSendCount
                            goods.otherSendCount =
                                getGoodsSkuSendTotalCount(goods.supplyOrderGoodsId) - chosen.hasChooseSendCount
                        }
                    }
                }
            }
        }
        // The dialog edits goodsList in place. The callback runs when the user confirms.
        ShippingGoodsChooseDialog.show(context = this, list = goodsList) {
            // Copies the edited counts onto the waybill's current items, matched by sub-order or
            // supply goods id together with goodsId.
            chooseAdapter.data.forEach { goods ->
                val chooseGoods = goodsList.find {
                    (if (from == 0) goods.subOrderId == it.subOrderId else goods.supplyOrderGoodsId == it.supplyOrderGoodsId) && goods.goodsId == it.goodsId
                }
                if (chooseGoods != null) {
                    goods.hasChooseSendCount = chooseGoods.hasChooseSendCount
                }
            }
            // The adapter keeps only the goods left checked after the dialog, as copies: goodsList
            // is reset and edited by every later chooser, which must not change this waybill's
            // counts. setList, since setDiffNewData does nothing on an adapter without a diff
            // callback.
            chooseAdapter.setList(goodsList.filter { it.isChecked }.map { it.copy() })//filter -> 去除采购人员添加订单，后被改回没有选中的商品
            chooseAdapter.notifyDataSetChanged()
            // An empty selection shows the placeholder and hides the goods row; otherwise the
            // reverse.
            val hideToLeft = chooseAdapter.data.isNullOrEmpty()
            shippingBinding.layoutGoods.visibility = if (hideToLeft) View.VISIBLE else View.GONE
            shippingBinding.llGoods.visibility = if (hideToLeft) View.GONE else View.VISIBLE
        }
    }

    /**
     * id：子订单ID或供货单商品ID
     * 计算当前商品在被添加到所有的发货单中的总数量（不是所有的发货商品数量哦）
     */
    private fun getGoodsSkuSendTotalCount(id: String?): Int {
        // Sums the chosen counts of this goods over every waybill, including the one being edited.
        // Example: 2 on one waybill and 3 on another gives 5. A null id matches only goods whose
        // id is also null.
        return shippingItemAdapterMap.map {//shippingItemAdapterMap所有的发货单
            it.value.data.filter {//单中的商品
                (if (from == 0) it.subOrderId == id else it.supplyOrderGoodsId == id)
            }.sumOf {//取该商品的所有数量
                it.hasChooseSendCount
            }
        }.sum()//所有单中的该商品总数量
    }

    private fun setShippingNo() {
        // Numbers the waybills from one in container order. The delete button shows only when
        // there are two or more, so the last waybill cannot be deleted.
        bind.container.children.forEachIndexed { index, view ->
            view.findViewById<TextView>(R.id.tv_item).text = "运单${index + 1}"
            view.findViewById<View>(R.id.btn_delete).apply {
                visibility = if (bind.container.childCount > 1) View.VISIBLE else View.GONE
            }
        }
    }

    //可依据编码取得当前的item
    private fun chooseCompany() {
        // The chosen name goes into the company field of the waybill in currentItemKey.
        CommonSinglePickerDialog.show(
            this,
            deliveryCompanyList,
            "选择快递"
        ) {
            this.shippingItemMap[currentItemKey]?.tvDeliveryCompany?.text = it.name
        }
    }

    /**
     * Once its binding and adapter entries are gone, commit skips this waybill and
     * getGoodsSkuSendTotalCount stops counting its goods.
     */
    internal fun deleteShippingItem(shippingBinding: ItemShippingBinding) {
        bind.container.removeView(shippingBinding.root)
        shippingItemMap.remove(shippingBinding.hashCode())
        shippingItemAdapterMap.remove(shippingBinding.hashCode())
        setShippingNo()
    }

    /**
     * 扫描结果回传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(qrData: QrCodeData) {
        // Handles only scan results tagged with this activity's class. It fills the waybill
        // number, then asks for the matching company, which arrives through logisticResult.
        if (ShippingActivity::class.java.toString() == qrData.targetName) {
            shippingItemMap[currentItemKey]?.etDeliveryNumber?.setText(qrData.codeResult)
            vm.getLogistic(qrData.codeResult)
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Order mode passes the order id and number; any other from value passes the supply number
         * and goods. orderFrom and shippingType are always sent, and default to 0 and 1.
         */
        fun go(
            context: Context,
            orderId: String? = null,
            orderNo: String? = null,
            shippingType: Int? = 1,
            from: Int? = 0,
            supplyNo: String? = null,//供货单号
            supplyGoodsList: ArrayList<SupplyOrderGoodsBean>? = null,//供货单商品列表
        ) {
            val intent = Intent(context, ShippingActivity::class.java)
            if (from == 0) {
                intent.putExtra("order", orderId)
                intent.putExtra("orderNo", orderNo)
            } else {
                intent.putExtra("supplyNo", supplyNo)
                intent.putParcelableArrayListExtra("supplyGoodsList", supplyGoodsList)
            }
            intent.putExtra("orderFrom", from)
            intent.putExtra("shippingType", shippingType)
            context.startActivity(intent)
        }
    }
}
