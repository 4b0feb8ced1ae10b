/*
 * Describes one goods attribute: a nullable type defaulting to 0, a name, a list of values, and
 * optional sort and unit strings.
 */
package com.midevan.nbgys.rural.entry

data class GoodsAttributeData(
    var attributeType: Int ?= 0,
    var attributeName: String?,
    var attributeValue: List<String>,
    var sort: String?= null,
    var unit:String?= null
)
