/*
 * Declares storage of typed results under string ids, handing back a parcelable id-and-class
 * wrapper when a result is added.
 */
package io.gallero.sdk.ui.result

interface ResultRepository<T> {

  val acceptedType: Class<T>

  fun addResult(result: T): ResultWrapper<T>
  fun getResult(resultId: String): T?
  fun removeResult(resultId: String)
  fun getResultAndErase(resultId: String): T?
  fun clear()
}
