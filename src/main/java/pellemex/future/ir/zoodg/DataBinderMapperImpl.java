/*
 * Maps this app's data-bound layouts to their binding classes. LAYOUT_IDS turns a layout resource
 * id into a case number from 1 to 5. b then checks the view's tag against that layout's expected
 * tag and builds the matching binding, and a returns two further mappers from dependencies. For a
 * layout missing from the table, b returns null instead of throwing.
 */
package pellemex.future.ir.zoodg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AltFormBinding;
import app.binding.ButtonListBinding;
import app.binding.FormBinding;
import app.binding.FormSettingsBinding;
import app.binding.RecyclerButtonBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the case numbers used in b; SparseIntArray.get
   * yields 0 for an absent key, which b reads as not mapped.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

  static {
    LAYOUT_IDS.put(R.layout.fragment_dialog_rubika_chat_index_config, 1);
    LAYOUT_IDS.put(R.layout.fragment_dialog_whatsapp_group_from_who, 2);
    LAYOUT_IDS.put(R.layout.fragment_dialog_whatsapp_group_manager, 3);
    LAYOUT_IDS.put(R.layout.fragment_new_chat, 4);
    LAYOUT_IDS.put(R.layout.fragment_new_group, 5);
  }

  @Override
  public final List<DataBinderMapper> a() {
    // A fresh list is built on each call, holding the data binding base adapters' mapper and a
    // video library's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.potyvideo.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // For example, the fragment_new_chat id maps to 4 and goes to case 4, while an unknown id
    // gives 0, skips the block and reaches return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check is what ties a view to its layout, so an untagged view is rejected before
      // any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The expected tag is layout/ plus the layout name plus _0; a tag from any other layout
          // throws IllegalArgumentException with the received value.
          if ("layout/fragment_dialog_rubika_chat_index_config_0".equals(tag)) {
            return new FormSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_rubika_chat_index_config is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_dialog_whatsapp_group_from_who_0".equals(tag)) {
            return new RecyclerButtonBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_whatsapp_group_from_who is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_dialog_whatsapp_group_manager_0".equals(tag)) {
            return new ButtonListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_whatsapp_group_manager is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_new_chat_0".equals(tag)) {
            return new FormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_chat is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_new_group_0".equals(tag)) {
            // Views of the layout, indexed as mapped from the view tags
            Object[] views = ViewDataBinding.K(view, 14, AltFormBinding.viewIdToIndex);
            ConstraintLayout constraintLayout4 = (ConstraintLayout) views[4];
            MaterialButton button11 = (MaterialButton) views[11];
            MaterialButton button13 = (MaterialButton) views[13];
            TextInputEditText editText7 = (TextInputEditText) views[7];
            TextInputLayout inputLayout6 = (TextInputLayout) views[6];
            MaterialButton button3 = (MaterialButton) views[3];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
            MaterialCheckBox checkBox8 = (MaterialCheckBox) views[8];
            TextInputEditText editText10 = (TextInputEditText) views[10];
            ImageView imageView2 = (ImageView) views[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
            RecyclerView recyclerView12 = (RecyclerView) views[12];
            View view5 = (View) views[5];
            TextInputLayout inputLayout9 = (TextInputLayout) views[9];
            // The argument order must match the AltFormBinding constructor: the root view first,
            // then ten child views picked from the array by index.
            AltFormBinding binding = new AltFormBinding(view, button11, button13, editText7, button3,
                constraintLayout1, checkBox8, editText10, imageView2, constraintLayout0, recyclerView12);
            binding.dirtyFlags = -1L;
            // The layout tag on views[0] has served its purpose once the binding exists, so it is
            // cleared.
            constraintLayout0.setTag(null);
            // Storing the binding under the dataBinding key lets it be fetched back from the view
            // with getTag(int).
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            // This write of dirtyFlags is made while holding the binding's own lock, after the -1
            // set just after construction.
            synchronized (binding) {
              binding.dirtyFlags = 2L;
            }
            binding.L();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_new_group is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

}
