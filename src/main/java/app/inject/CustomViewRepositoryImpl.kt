/*
 * Injectable class holding an ApiRepository; it implements CancelEInvoiceUseCase with an empty
 * body.
 */
package app.inject

import javax.inject.Inject
import repository.api.ApiRepository

class CustomViewRepositoryImpl @Inject constructor(
    val repository : ApiRepository,
) : CancelEInvoiceUseCase {

}
