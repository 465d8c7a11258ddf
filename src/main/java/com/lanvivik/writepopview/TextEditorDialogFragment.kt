/*
 * Shows a full-screen dialog for editing a piece of text and its color. newInstance stores the
 * text, color and seek-bar position as arguments. onViewCreated loads them into the ColorSeekBar
 * and BackInterceptEditText, and onStart makes the window transparent and full size, then posts
 * focus and the soft keyboard. Color changes reach the host at once through EditorListener, while
 * the text is only reported from onDestroyView. The host Context must implement EditorListener or
 * onAttach throws, and onDetach clears the listener.
 */
package com.lanvivik.writepopview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Selection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.divyanshu.colorseekbar.ColorSeekBar
import com.lanvivik.writepopview.components.BackInterceptEditText

internal class TextEditorDialogFragment : DialogFragment() {
  companion object {

    /**
     * The three argument keys must match those read in onViewCreated; a null text is stored as
     * null and then shown as empty.
     */
    fun newInstance(text: String?, textColor: Int, textColorPosition : Float): TextEditorDialogFragment {
      val fragment = TextEditorDialogFragment()
      val bundle = Bundle()
      bundle.putString("editor_text_arg", text)
      bundle.putFloat("editor_color_pos_arg", textColorPosition)
      bundle.putInt("editor_color_arg", textColor)
      fragment.arguments = bundle
      return fragment
    }
  }

  private var listener: EditorListener? = null

  private fun setEditorText(text: String?) {
    val writingView = requireView().findViewById<BackInterceptEditText>(R.id.edit_text_view)
    writingView.setText(text)
    // Posted so the cursor is placed after the new text is laid out; for text "hello" the
    // selection is set to 5, the end.
    writingView.post {
      val writingViewAfterTextLayout = requireView().findViewById<BackInterceptEditText>(R.id.edit_text_view)
      val position: Int = writingViewAfterTextLayout.getText().length
      Selection.setSelection(writingViewAfterTextLayout.getText(), position)
    }
    val checkPressKeyboardDoneWritingView = requireView().findViewById<BackInterceptEditText>(R.id.edit_text_view)
    // Any loss of focus closes the dialog, including the clearFocus done by
    // setEditFocusable(false).
    checkPressKeyboardDoneWritingView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        dismiss()
      }
    }
  }

  private fun setEditFocusable(editFocusable: Boolean) {
    val mAddTextEditText = requireView().findViewById<BackInterceptEditText>(R.id.edit_text_view)
    // Focus is cleared before focusability is turned off, so the input method lets go of the
    // field.
    if (!editFocusable) {
      mAddTextEditText.clearFocus()
      mAddTextEditText.clearComposingText()
    }
    mAddTextEditText.isFocusableInTouchMode = editFocusable
    mAddTextEditText.isFocusable = editFocusable
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.requestWindowFeature(Window.FEATURE_RIGHT_ICON)
    return dialog
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Only the host Context is accepted as listener, so using this fragment from an activity that
    // lacks EditorListener fails as soon as it attaches.
    if (context !is EditorListener)
      throw IllegalStateException(context.javaClass.name +
          " must implement " + EditorListener::class.java.name)

    listener = context
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_text_editor, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The text is reported each time the view is destroyed, so both confirm and any other
    // dismissal save the current text.
    listener?.onTextSaved(requireView().findViewById<BackInterceptEditText>(R.id.edit_text_view).text.toString())
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onStart() {
    super.onStart()
    val dialog = dialog
    if (dialog != null) {
      val window = dialog.window
      window?.let {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setLayout(MATCH_PARENT, MATCH_PARENT)
        // Reassigning the attributes pushes the changed layout and flags to the window.
        window.attributes = window.attributes
      }
    }
    val mAddTextEditText = requireView().findViewById<BackInterceptEditText>(R.id.edit_text_view)
    // Deferred until the view is attached, so focus and the soft keyboard request reach a shown
    // field.
    mAddTextEditText.post {
      setEditFocusable(true)
      requireView().findViewById<BackInterceptEditText>(R.id.edit_text_view).requestFocus()
      val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.showSoftInput(mAddTextEditText, InputMethodManager.SHOW_IMPLICIT)
    }

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val arguments = this.arguments

    // Without arguments, the editor opens empty with the layout's default color and seek-bar
    // position.
    var textToEdit: String? = ""
    arguments?.let {
      /*color modifying*/
      requireView().findViewById<ColorSeekBar>(R.id.color_seek_bar)
          .setPosition(arguments.getFloat("editor_color_pos_arg"))

      requireView().findViewById<BackInterceptEditText>(R.id.edit_text_view)
          .setTextColor(arguments.getInt("editor_color_arg"))

      textToEdit = arguments.getString("editor_text_arg")
    }

    setEditorText(textToEdit)

    view.findViewById<View>(R.id.editor_description_confirm).setOnClickListener {
      dismiss()
    }

    // Each color change is sent to the host with its seek-bar position and applied to the text
    // immediately, so host and preview stay in step.
    requireView().findViewById<ColorSeekBar>(R.id.color_seek_bar).setOnColorChangeListener(object : com.divyanshu.colorseekbar.a {
      override fun a(color: Int, colorPositionToSet: Float) {
        listener?.onColorChanged(color, colorPositionToSet)
        requireView().findViewById<BackInterceptEditText>(R.id.edit_text_view).setTextColor(color)
      }
    })

  }

  override fun dismiss() {
    super.dismiss()
    // Both calls only request a collection from the runtime after the dialog is dismissed.
    System.gc()
    Runtime.getRuntime().gc()
  }

  /**
   * Implemented by the host activity; onColorChanged may fire many times per edit, onTextSaved
   * once per view destruction.
   */
  internal interface EditorListener {
    fun onTextSaved(inputText: String)
    fun onColorChanged(colorUpdate: Int, colorPositionToSet: Float)
  }
}
