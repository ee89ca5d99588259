/*
 * Subclasses GamResponse without adding members, leaving T generic.
 */
package com.zy.pelsatec.network.model

class EmptyResponse<T> : GamResponse<T>()
