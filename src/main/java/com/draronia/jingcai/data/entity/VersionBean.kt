/*
 * Immutable holder for one configuration entry with its key, name, value, creator and updater ids
 * and times, and flags; remarkTwo and remarkThree are typed Any, so callers must check their
 * runtime type.
 */
package com.draronia.jingcai.data.entity

data class VersionBean(
    val configKey: String,
    val configName: String,
    val configValue: String,
    val createId: String,
    val createTime: String,
    val id: String,
    val isSystem: Boolean,
    val note: String,
    val remark: String,
    val remarkOne: String,
    val remarkThree: Any,
    val remarkTwo: Any,
    val status: Boolean,
    val updateId: String,
    val updateTime: String
)
