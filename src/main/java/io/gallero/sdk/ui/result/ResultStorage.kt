package io.gallero.sdk.ui.result

/**
 * Storage for results of operations.
 */
interface ResultStorage<T> {

  /**
   * Results are keyed by resultId. getResult returns null when no result is stored under that id.
   */
  fun putResult(resultId: String, result: T)
  fun getResult(resultId: String): T?
  fun removeResult(resultId: String)
  fun clear()
}
