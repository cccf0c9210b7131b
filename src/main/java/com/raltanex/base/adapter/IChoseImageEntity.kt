/*
 * Declares a contract for any object that can report a file path as a string.
 */
package com.raltanex.base.adapter

interface IChoseImageEntity {
    /**
     * 获取文件路径
     */
    fun getFilePath(): String
}
