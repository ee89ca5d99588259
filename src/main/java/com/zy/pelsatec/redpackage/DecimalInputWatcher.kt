/*
 * Keeps an EditText's text in decimal form with at most integerDigits whole digits and
 * decimalDigits fraction digits, then reports the result to OnInputCheckListener. On each edit,
 * afterTextChanged detaches itself, sets a length filter, cuts extra digits and puts a 0 before a
 * leading dot. It then reattaches itself and parses the final text to call onTextChecked and
 * onLimitChanged against maxNum.
 */
package com.zy.pelsatec.redpackage

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

class DecimalInputWatcher(
    private var editText: EditText,
    //整数允许位数
    private val integerDigits: Int,
    //小数允许位数
    private var decimalDigits: Int,
    private var maxNum: Int,
    var listener: OnInputCheckListener
) : TextWatcher {

    interface OnInputCheckListener {
        fun onLimitChanged(isShow: Boolean?)
        fun onTextChecked(text: String)
    }

    companion object {
        private const val DEFAULT_SCALE = 2
    }

    /**
     * Both digit counts must be positive, or construction throws.
     */
    init {
        if (integerDigits <= 0) throw RuntimeException("integerDigits must > 0")
        if (decimalDigits <= 0) throw RuntimeException("decimalDigits must > 0")
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        var mEditable = editable
        var temp = mEditable.toString()
        // Detached so the replace calls below do not re-enter this method; it is reattached before
        // the final text is read.
        editText.removeTextChangedListener(this)
        val posDot = temp.indexOf(".")
        if (posDot >= 0) {
            //校正整数默认值
            if (integerDigits > 0) {
                // Room for every digit plus the dot, so 6 and 2 give a 9-character limit.
                val length = integerDigits + decimalDigits + 1
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
            }
            // Keeps only decimalDigits after the dot: with 2, "12.345" becomes "12.34".
            if (temp.length - 1 - posDot > decimalDigits) {
                temp = temp.substring(0, posDot + decimalDigits + 1)
                mEditable.replace(
                    0, mEditable.length, temp.trim { it <= ' ' })
            }
        } else {
            //校正整数默认值
            if (integerDigits > 0) {
                // One character over the whole-digit limit, because any extra character that is
                // not a dot is cut off just below.
                val length = integerDigits + 1
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))

                // With integerDigits 6, "1234567" is cut to "123456".
                if (temp.length > integerDigits) {
                    temp = temp.substring(0, integerDigits)
                    mEditable.replace(
                        0, mEditable.length, temp.trim { it <= ' ' })
                }
            }
        }

        //当输入.开头时，前面补齐0
        mEditable = editable
        // A lone "." becomes "0." and ".5" becomes "0.5".
        if (temp.trim { it <= ' ' } == ".") {
            temp = "0$temp"
            mEditable.replace(
                0, mEditable.length, temp.trim { it <= ' ' })
        } else if (temp.startsWith(".")) {
            temp = "0$temp"
            mEditable.replace(
                0, mEditable.length, temp.trim { it <= ' ' })
        }

        editText.addTextChangedListener(this)
        val text = editText.text.toString()
        if (!TextUtils.isEmpty(text)) {
            // A trailing dot is stripped before reporting, so "100." is checked as 100 and, with
            // maxNum 100, is not over the limit.
            if (text.endsWith(".")) {
                val aText = text.substring(0, text.length - 1)
                listener.onTextChecked(aText)
                val result: Int = aText.toInt()
                if (result > maxNum) {
                    listener.onLimitChanged(true)
                } else {
                    listener.onLimitChanged(false)
                }
            } else {
                if (text.contains(".")) {
                    val array = text.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val first = array[0].toInt()
                    if (array.size > 1) {
                        listener.onTextChecked(text)
                        // A fraction of 0 or 00 reports the text but skips onLimitChanged;
                        // otherwise the limit is hit when the whole part is at least maxNum, so
                        // "100.5" with maxNum 100 is over.
                        if (array[1] == "0" || array[1] == "00") {
                            // 小数为0时不处理
                        } else {
                            // 输入的小数为非0值后，才需要考虑是否超过最大值
                            if (first >= maxNum) {
                                listener.onLimitChanged(true)
                            } else {
                                listener.onLimitChanged(false)
                            }
                        }
                    } else {
                        if (first >= maxNum) {
                            listener.onLimitChanged(true)
                        } else {
                            listener.onLimitChanged(false)
                        }

                        listener.onTextChecked(text)
                    }
                } else {
                    //不含小数
                    val value = text.toInt()

                    // Plain integers exceed the limit only when strictly greater than maxNum.
                    if (value > maxNum) {
                        listener.onLimitChanged(true)
                    } else {
                        listener.onLimitChanged(false)
                    }
                    listener.onTextChecked(text)
                }
            }
        } else {
            // Empty text is reported as "0" with no limit callback.
            listener.onTextChecked("0")
        }
    }

}
