/*
 * Gives Gson the Details type so JSON can be read into Details.
 */
package app.transaction.details

import com.google.gson.reflect.TypeToken
import com.zoho.invoice.model.transaction.Details

class DetailsTypeToken : TypeToken<Details>()
