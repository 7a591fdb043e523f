package modules.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import com.zoho.invoice.ui.BaseListActivity

/** Switches the job-card app to another organisation: opens the organisation list and closes. */
class SwitchOrgActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list's row opens the loading screen on the organisation tapped (ListFragment, "org_to_be_switched").
        startActivity(Intent(this, BaseListActivity::class.java).putExtra("entity", "organization"))
        finish()
    }
}
