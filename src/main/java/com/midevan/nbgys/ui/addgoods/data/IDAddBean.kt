package com.midevan.nbgys.ui.addgoods.data

/** An id wrapper sent in request lists, e.g. backendCategoryVoList: [{"id": ...}]. */
data class IDAddBean(var id: String? = null)
