/*
 * Groups hotel attributes into two GoodsAttributeData lists: housing overviews and service
 * facilities.
 */
package com.midevan.nbgys.rural.entry

data class AttributeForHotelVO(val housingOverviews: List<GoodsAttributeData>, val serviceFacilities: List<GoodsAttributeData>)
