/*
 * Handles clicks on the group form of a ProfileEditDialog, with the action picked by the type
 * given at construction. Type 0 opens a GroupEditDialog with isEditing false, and type 1 starts a
 * square image picker. Any other type turns the name, safety number, enabled flag and selected
 * members into a group ChatsIndexModel, inserts it and closes the form.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.chat2.ChatStatus
import app.chat2.ChatsIndexModel
import app.chat2.ContactDetail
import app.chat2.ContactModel
import app.chat4.ContactSelectionAdapter
import app.common.ActivityHolder
import app.listeners.ImagePicker
import com.yalantis.ucrop.UCrop
import org.json.JSONArray
import org.json.JSONObject
import pellemex.future.ir.zoodg.R

class TelegramGroupFormClickListener(private val fragment: ProfileEditDialog, private val type: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // A new GroupEditDialog is shown through the activity's fragment manager, not the
                // dialog's child manager.
                val manageContactFragment = GroupEditDialog()
                val args = Bundle()
                args.putBoolean("isEditing", false)
                manageContactFragment.arguments = args
                manageContactFragment.show(fragment.requireActivity().supportFragmentManager, null)
            }

            1 -> {
                val options = UCrop.Options()
                // Square crop, with the active widget and toolbar tinted the same colour.
                options.withAspectRatio(1f, 1f)

                options.setActiveWidgetColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.activeControlsWidgetColor
                    )
                )
                options.setToolbarColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.activeControlsWidgetColor
                    )
                )

                ImagePicker(fragment.requireActivity() as AppCompatActivity, ActivityHolder(10,fragment),options)


            }


            else -> {
                // The name field is the only required input; when it is empty, nothing is built or
                // saved.
                if(fragment.binding!!.nameInput.text!!.isNotEmpty()){
                    // The selection list is read from the recycler's adapter, which must be a
                    // ContactSelectionAdapter.
                    val profile: ArrayList<ContactModel> =
                        (fragment.binding!!.recyclerView.adapter as ContactSelectionAdapter).selected as ArrayList<ContactModel>

                    val name = fragment.binding!!.nameInput.text.toString()
                    // The time is truncated to whole seconds. It is used both as the creation time
                    // and in the image file name.
                    val time = System.currentTimeMillis()/1000L
                    // An empty field or non-numeric text gives 0.
                    val safetyNumber = if(fragment.binding!!.emailInput.text?.isNotEmpty() == true) {
                        fragment.binding!!.emailInput.text.toString().toIntOrNull() ?: 0
                    }else 0

                    // Members are stored as a JSON string of contact ids under the key members.
                    val profileArray = JSONArray()
                    for (item in profile) {
                        profileArray.put(item.id)
                    }
                    val json = JSONObject()
                    json.put("members", profileArray)
                    val contactDetail = ContactDetail(name,time, 4)
                    val chatItem = ChatStatus(safetyNumber,48, "", "group", json.toString(), fragment.binding!!.enabledCheck.isChecked)

                    val chatsIndexModel =  ChatsIndexModel(0,contactDetail,chatItem)

                    // The profile image is saved only when the binding holds one, and it is saved
                    // before the chat is inserted.
                    if(fragment.binding!!.title != null){
                        fragment.viewModel?.saveProfileImage(fragment.binding!!.title!!,"image$time.png")
                        contactDetail.imageAddress = "image$time.png"
                    }


                    fragment.viewModel?.insertChat(chatsIndexModel)
                    // The form is closed after insertChat has been called.
                    fragment.closeForm()

                }
            }
        }

    }
}
