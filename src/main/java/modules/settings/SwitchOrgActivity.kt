package modules.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zoho.invoice.util.InvoiceUtil

/** Switches the job-card app to another organisation: opens the organisation list and closes. */
class SwitchOrgActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(InvoiceUtil.getGsActivityIntent(this).putExtra("get_org_list", true))
        finish()
    }
}
