package app.login;

import android.net.Uri;
import android.util.ArrayMap;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.GsonBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.App;
import com.zy.pelsatec.proxy.UriTypeAdapter;
import com.zy.pelsatec.service.UploadWorker;

import java.io.File;
import java.util.ArrayList;

//图片上传
public class UploadScheduler {

    public WorkManager workManager;

    public static  UploadScheduler instance = new UploadScheduler();

    /**
     * workManager is set only by init(), so enqueuing before init() throws NullPointerException.
     */
    public void enqueueUpload(File file, ArrayMap<String, Object> paramsMap) {
        OneTimeWorkRequest uploadWorkRequest =
                new OneTimeWorkRequest.Builder(UploadWorker.class)
                        .setInputData(buildInputData(file, null, paramsMap))
                        .build();
        workManager.beginWith(uploadWorkRequest).enqueue();

    }

    public void enqueueWorker(File file, ArrayMap<String, Object> paramsMap, Class<? extends ListenableWorker> cls) {
        OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(cls)
                .setInputData(buildInputData(file, null, paramsMap))
                .build();
        workManager.beginWith(uploadWorkRequest).enqueue();
    }

    public void enqueuePhotos(ArrayList<Photo> photos, ArrayMap<String, Object> paramsMap) {
        OneTimeWorkRequest uploadWorkRequest =
                new OneTimeWorkRequest.Builder(UploadWorker.class)
                        .setInputData(buildInputData(null, photos, paramsMap))
                        .build();
        workManager.beginWith(uploadWorkRequest).enqueue();

    }

    /**
     * A null paramsMap is treated as empty. Photo Uri fields need the registered adapter to
     * serialize. filePath is added only for an existing regular file; otherwise it is left out
     * without notice. putAll runs last, so a param named filePath or photosJson replaces the
     * values set above. Data has a size limit, so a long photo list can make build() throw.
     */
    public final Data buildInputData(File file, ArrayList<Photo> photos, ArrayMap<String, Object> paramsMap) {
        if (paramsMap == null) {
            paramsMap = new ArrayMap<>();
        }
        Data.Builder dataBuilder = new Data.Builder();
        if (photos != null) {
            GsonBuilder gb = new GsonBuilder();
            gb.registerTypeAdapter(Uri.class, new UriTypeAdapter());
            String photosJson = GsonUtils.toJson(gb.create(), photos);
            dataBuilder.putString("photosJson", photosJson);
        }
        if(file != null){
            if (file.exists() && file.isFile()) {
                dataBuilder.putString("filePath", file.getAbsolutePath());
            }
        }

        dataBuilder.putAll(paramsMap);
        return dataBuilder.build();
    }

    public static UploadScheduler getInstance() {
        return instance;
    }

    public void init() {
        workManager = WorkManager.getInstance(App.getApplicationInstance());
    }
}
