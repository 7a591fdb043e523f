/*
 * Declares an activity that adds nothing beyond BaseActivity.
 */
package modules.organization.ui

import com.zoho.invoice.base.BaseActivity

class CreateOrgActivity : BaseActivity() {}
