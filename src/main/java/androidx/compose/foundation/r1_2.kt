package androidx.compose.foundation

import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel

/**
 * A merged lambda that no file holds, chosen by a. The e-way bill Part A route takes it as its
 * message host (no case: the Part A screen shows its messages itself, its state's messageRes);
 * case 13 downloads a job card's PDF, the action the job card screen runs once storage access is
 * granted (text/input/internal/r2_2 case 4).
 */
class r1_2(@JvmField val b: Any? = null, @JvmField val a: Int = -1) : () -> Unit {
    override fun invoke() {
        when (a) {
            13 -> (b as RenbeLioDetailViewModel).downloadJobCardPdf("download_pdf", false)
        }
    }
}
