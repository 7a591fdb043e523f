package text

import databinding.FieldBinding2

/** A form's text field: the views of its input and loading indicator; its clear button empties it. */
class BindingHolder(@JvmField val mBinding: FieldBinding2)
