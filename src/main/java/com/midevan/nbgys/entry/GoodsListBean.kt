/*
 * Carries one selection flag that starts false, so items begin unchecked.
 */
package com.midevan.nbgys.entry

class GoodsListBean {
  // 默认是未选中的状态
  var isChecked: Boolean = false
}
