/*
 * Base Application that stores itself and its base context as statics in attachBaseContext, and
 * also serves as an app-wide ViewModelStoreOwner. It passes attach, create, configuration and
 * terminate steps to an ApplicationLifecycleDispatcher. onCreate runs the subclass's initConfig,
 * registers activity lifecycle logging, starts the dispatcher and then calls initDepends.
 * initDepends starts a background dispatcher call, may start IO downloads, and runs the
 * dispatcher's init tasks in turn, logging how long each one took. A Room database is shared
 * through db once openDatabase has built it.
 */
package com.zy.gamlib.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import androidx.room.Room

import com.zy.gamlib.base.db.AppDatabase
import com.zy.gamlib.base.download.DynamicFile
import com.zy.gamlib.base.download.DynamicFilesInfo
import com.zy.gamlib.base.download.OkHttpDownloader

import app.lifecycle.ActivityLifecycleLogger
import app.lifecycle.AppReporter
import app.lifecycle.ApplicationLifecycleDispatcher
import module.GiftDialogHost

import app.clientlog.BaseLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BaseApplication : MultiDexApplication(), ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory {
    /**
     * Lazy without locking; in the shown code it is first used from initDepends during onCreate
     * and is cancelled in onTerminate.
     */
    private val mCoroutineScope by lazy(LazyThreadSafetyMode.NONE) {
        MainScope()
    }
    private val mLoadModuleProxy by lazy(LazyThreadSafetyMode.NONE) {
        ApplicationLifecycleDispatcher()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // These statics are set before onCreate runs; reading the lateinit application or context
        // any earlier throws UninitializedPropertyAccessException.
        startTimeMillis = System.currentTimeMillis()
        startElapsedRealtime = SystemClock.elapsedRealtime()
        // This is the base context, not the Application itself; openDatabase builds Room from it.
        context = base
        application = this
        mLoadModuleProxy.attachBaseContext(base)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var application: BaseApplication
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var context: Context
        // The same two statics under the names most callers use: instance / getInstance() and
        // appContext / getAppContext().
        @JvmStatic
        val instance: BaseApplication
            get() = application
        @JvmStatic
        val appContext: Context
            get() = context
        // Air-time value the server sent with the last dial (DiallingResponse.airTimers).
        @JvmField
        var airTimers: Int = 0
        private var startTimeMillis = 0L
        private var startElapsedRealtime = 0L

        /**
         * attachBaseContext 时记录的 SystemClock.elapsedRealtime()
         */
        @JvmStatic
        fun getStartElapsedTime(): Long {
            return startElapsedRealtime
        }
    }


    /**
     * Volatile so a database built inside the synchronized openDatabase is seen by threads that
     * read db directly; reading db before openDatabase has run throws.
     */
    @Volatile
    lateinit var db: AppDatabase

    /**
     * Locks on the application instance, so concurrent first calls build the database only once
     * and later calls return the same instance; it registers migrations 1 to 2 and 2 to 3 and
     * allows queries on the main thread.
     */
    @Synchronized
    fun openDatabase(): AppDatabase {
        if (!this::db.isInitialized) {
            val builder = Room
                .databaseBuilder(context, AppDatabase::class.java, "app_database")
            db =builder
                .addMigrations(AppDatabase.migration1To2,AppDatabase.migration2To3).allowMainThreadQueries().build()
        }
        return db
    }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // Built on first access and reused afterwards.
            if (viewModelFactory == null) {
                viewModelFactory =ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return viewModelFactory as ViewModelProvider.Factory
        }


    override val viewModelStore: ViewModelStore
        get() {
            // Created on first access and kept; nothing here clears it, so ViewModels owned by the
            // application stay alive with it.
            if (modelStore == null) {
                modelStore = ViewModelStore()
            }
            return modelStore!!
        }

    /**
     * 模块名称
     */
    open fun getModuleName():String{
        return ""
    }

    /**
     * 获取渠道名称
     */
    open  fun getChannelName():String{
        return ""
    }

    /**
     * 获取版本名称
     */
    open  fun getVersionName():String{
        return ""
    }

    /**
     * 获取 AppId
     */
    open  fun getAppId():String{
        return ""
    }


    /**
     * 统一初始化配置
     */
    open fun initConfig(){

    }

    /**
     * 统一打点
     * pointType 打点类型
     */
   open fun reportPoint(pointType: String){

    }

    override fun onCreate() {
        super.onCreate()
        //独立模块需要设置好配置
        initConfig()
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger()) // 注册 Activity 生命周期回调
        initModuleApplications()
        initDepends()

    }

    override fun onLowMemory() {
        super.onLowMemory()
        BaseLog.logDebugBase("页面发生-应用内存不足")
    }

    override fun onTerminate() {
        super.onTerminate()
        mLoadModuleProxy.onTerminate()
        // Android does not call onTerminate on production devices, so this cancel and the
        // dispatcher call run only in emulated process environments.
        mCoroutineScope.cancel()
    }

    private fun initModuleApplications() {
        mLoadModuleProxy.onCreate(this)
    }

    abstract fun createComponent(): GiftDialogHost

    abstract fun createModuleProvider(): AppReporter

    private var modelStore: ViewModelStore? = null
    private var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * 全局提前初始化一些基础库
     */
    fun initDepends() {
        // Runs on the Default pool, alongside the rest of initDepends rather than before it.
        mCoroutineScope.launch(Dispatchers.Default) {
            mLoadModuleProxy.onConfigurationChanged(this@BaseApplication)
        }


        BaseLog.logTagged("fktestBeauty","isDownBeauty:$downBeauty")
        // Read during onCreate, so a subclass must override it to true for the downloads to start.
        if (downBeauty) {
            startDownloadBundles()
        }

        val start = System.currentTimeMillis()
        val dependencies = mLoadModuleProxy.getInitTasks()
        // Tasks run one after another on the calling thread, which is the main thread during
        // onCreate. In the string template, invoke runs before the subtraction, so the time
        // includes the task: a start at 1000 ms and an end at 1030 ms logs "label : 30 ms".
        dependencies.forEach { item: () -> String ->
            val next = System.currentTimeMillis()
            BaseLog.logTagged(
                "BaseApplication",
                "initDepends: ${item.invoke()} : ${System.currentTimeMillis() - next} ms"
            )
        }
        BaseLog.logTagged("BaseApplication", "初始化完成 ${System.currentTimeMillis() - start} ms")
    }

    /**
     * 为 true 时在初始化阶段启动资源包下载
     */
    open var downBeauty = false


    fun startDownloadBundles() {
        val downloader = OkHttpDownloader()
        val downloadItems = DynamicFilesInfo.files

        // One IO coroutine downloads the files one at a time in list order; each result goes to
        // onFileDownloadCompleted and progress updates are ignored.
        mCoroutineScope.launch(Dispatchers.IO) {
            downloadItems.forEach { item ->
                val success = downloader.download(item, object : OkHttpDownloader.ProgressListener {
                    override fun onProgress(
                        file: DynamicFile,
                        percent: Int,
                        downloaded: Long,
                        total: Long
                    ) {
                        // 不处理下载进度
                    }
                })

                onFileDownloadCompleted(item, success)
            }
        }
    }

    private fun onFileDownloadCompleted(item: DynamicFile, success: Boolean) {
        // Only logs the boolean the downloader returned, with the file name, under one tag; there
        // is no retry.
        if (success) {
            // "下载完成，校验成功"
            BaseLog.logWarnTagged("OkHttpDownloaderTag", "[${item.fileName}] 下载完成并通过MD5校验")
        } else {
            // "下载失败或校验不通过"
            BaseLog.logWarnTagged("OkHttpDownloaderTag", "[${item.fileName}] 下载失败或校验不通过")
        }
    }
}
