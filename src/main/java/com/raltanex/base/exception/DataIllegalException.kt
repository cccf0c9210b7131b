/*
 * Defines a throwable that carries its message in a separate msg property.
 */
package com.raltanex.base.exception

class DataIllegalException(val msg: String) : Throwable()
