package app.database.queries

import app.spinner.CommonSpinnerValue

/** Room access to the cached options of the common spinners, per entity and organisation. */
interface BaseSpinnerFragment {
    suspend fun getSpinnerValues(entity: String, organizationId: String): List<CommonSpinnerValue?>

    suspend fun insertSpinnerValues(entity: ArrayList<CommonSpinnerValue?>)
}
