/*
 * Keeps only the chosen entries of a returned guarantee list in the fragment and shows their
 * labels in the guarantee row.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import com.midevan.nbgys.ui.addgoods.data.BasicGuaranteeBean

class BasicGuaranteeSelectedHandler(private val fragment: AddGoodsBaseInfoFragment) :
    (List<BasicGuaranteeBean>) -> Unit {
    override fun invoke(it: List<BasicGuaranteeBean>) {
        fragment.chooseGuarantees.clear()
        fragment.chooseGuarantees.addAll(it.filter { bean -> bean.isChoose })
        // Labels are joined with commas, so A and B give "A,B", and no chosen entry gives an empty
        // string.
        fragment.bind.layoutBasicGuarantee.setTextContent(fragment.chooseGuarantees.map { bean -> bean.label }
            .joinToString(","))
    }
}
