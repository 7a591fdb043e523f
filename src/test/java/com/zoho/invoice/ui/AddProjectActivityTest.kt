package com.zoho.invoice.ui

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import app.constants.Constants
import com.zoho.invoice.model.projects.ProjectDetails
import com.zoho.invoice.model.projects.ProjectTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The project form's task screen hands back the edited task, its id kept, with the row it came from. */
@RunWith(RobolectricTestRunner::class)
class AddProjectActivityTest {

    @Test
    fun editedTaskComesBackWithItsRowId() {
        val project = ProjectDetails()
        project.tasks.add(ProjectTask().apply { taskName = "Cutting"; taskRate_value = "40" })
        project.tasks.add(ProjectTask().apply { taskID = "72"; taskName = "Welding"; taskRate_value = "55"; taskBudgetHours_value = "8" })
        val intent = Intent(RuntimeEnvironment.getApplication(), AddProjectActivity::class.java)
            .putExtra("current", Constants.PROJECT_TASK_DELETE).putExtra("viewid", 2).putExtra("project_details", project)
        val activity = Robolectric.buildActivity(AddProjectActivity::class.java, intent).setup().get()

        // Row 2 stands for the second task, which fills the form.
        val form = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        val name = form.getChildAt(0) as EditText
        val rate = form.getChildAt(2) as EditText
        assertEquals("Welding", name.text.toString())
        rate.setText("60")

        activity.onOptionsItemSelected(RoboMenuItem(0))

        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(2, result.getIntExtra("viewid", -1))
        val task = result.getSerializableExtra("task") as ProjectTask
        assertEquals("Welding", task.taskName)
        assertEquals("60", task.taskRate_value)
        // It is the same task, its id and budget kept, so the project's save updates it.
        assertEquals("72 8", task.taskID + " " + task.taskBudgetHours_value)
    }

    /** A task's name and rate typed before the screen is made again (the phone turned) are still on it and come back to the project form. */
    @Test
    fun aTaskTypedBeforeTheScreenIsTurnedComesBackWithWhatWasTyped() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddProjectActivity::class.java)
            .putExtra("current", Constants.PROJECT_TASK_ADD).putExtra("project_details", ProjectDetails())
        val controller = Robolectric.buildActivity(AddProjectActivity::class.java, intent).setup()
        fun form() = (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        (form().getChildAt(0) as EditText).setText("Welding")
        (form().getChildAt(2) as EditText).setText("55")
        val activity = controller.recreate().get()

        activity.onOptionsItemSelected(RoboMenuItem(0))

        val task = shadowOf(activity).resultIntent.getSerializableExtra("task") as ProjectTask
        assertEquals("Welding 55", task.taskName + " " + task.taskRate_value)
    }
}
