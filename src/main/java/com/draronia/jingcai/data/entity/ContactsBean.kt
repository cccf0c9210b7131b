/*
 * Holds one contact's name and mobile number, both mutable strings.
 */
package com.draronia.jingcai.data.entity

/**
 * Not a data class, so equality compares references.
 */
class ContactsBean(var name: String, var mobile: String) {

}
