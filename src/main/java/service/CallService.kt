package service

import com.alibaba.android.arouter.facade.template.IProvider

/** The background call service that the home screen stops while it shows, resumes and releases (see HomePresenter). */
interface CallService : IProvider {
    fun release()
    fun resume()
    fun stop()
}
