package app.transaction.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TransactionViewModel : ViewModel() {

    val selectedValue = MutableLiveData<String>()

    val itemsByType = hashMapOf<String , ArrayList<Any?>>()

    val statusLiveData: MutableLiveData<Any?> = MutableLiveData(null)

   /*
    * Posts the given title; the transaction ID is not used.
    * */
    fun postTitle(title: String, transactionID: String ) {
        // setValue must run on the main thread; observers get the new title synchronously.
        selectedValue.value = title
     }

}
