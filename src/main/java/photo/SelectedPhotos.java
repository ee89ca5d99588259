/*
 * Holds selection state in static lists shared by every caller. PhotoAdapter reads them for badge
 * numbers and the limit check.
 */
package photo;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * describe:本地图库存放类
 */
public class SelectedPhotos {

    public static ArrayList<Photo> selectedPhotos = new ArrayList<>();      //已选择好的图集集合
    public static ArrayList<Photo> pendingPhotos = new ArrayList<>();
    public static int selectionLimit = 1;                                   //最大能选择多少张图片集合

    public static int defaultLimit = 30;

    /**
     * 移除一张已选择的图片
     */
    public static void removePhoto(Photo p ) {
        if (p == null) {
            return;
        }
        // Clears p before removing, so a rebound tile no longer draws as selected; remove drops
        // only the first equal entry.
        p.p= false;
        selectedPhotos.remove(p);
    }

    /**
     * 增加一张已经选择好的图片
     */
    public static void addPhoto(Photo p) {
        // Appends with no limit or duplicate check.
        selectedPhotos.add(p);
    }

    /**
     * 清空选择好的图集
     */
    public static void clearSelected() {
        selectedPhotos.clear();
    }

    /**
     * 清空待处理的图集
     */
    public static void clearPending() {
        pendingPhotos.clear();
    }
}
