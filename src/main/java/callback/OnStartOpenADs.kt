/*
 * Callback pair telling a listener whether the start ad loaded or failed.
 */
package callback

interface OnStartOpenADs {
    fun loadCompleted()
    fun loadFailed()
}
