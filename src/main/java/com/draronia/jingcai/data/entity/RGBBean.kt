/*
 * Immutable group of four float values.
 */
package com.draronia.jingcai.data.entity

data class RGBBean(
    val H1: Float,
    val H2: Float,
    val S: Float,
    val V: Float
){
    /**
     * Every value, the last one included, is followed by two dashes.
     */
    override fun toString(): String {
        return "$H1--$H2--$S--$V--"
    }
}
