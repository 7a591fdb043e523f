/*
 * Holds one page of job cards, empty when the key is absent, plus the paging context.
 */
package renbelio.model

import com.google.gson.annotations.SerializedName
import com.zoho.finance.core.model.PageContext

data class JobCardsResponse(
    @SerializedName("jobcards")
    val jobCards: List<JobCardList> = emptyList(),
    @SerializedName("page_context")
    val pageContext: PageContext? = null,
)
