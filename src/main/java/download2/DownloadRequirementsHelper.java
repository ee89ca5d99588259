package download2;

import com.google.android.exoplayer2.scheduler.Requirements;

/**
 * One static method that takes a download task, its holder, a Requirements set and an
 * unmet-requirements mask, and returns without acting on them.
 */
public final class DownloadRequirementsHelper {

    public static void setRequirements(com.google.android.exoplayer2.offline.a_2.a_3 task,
            com.google.android.exoplayer2.offline.a_2 holder, Requirements requirements, int notMetRequirements){
    }

}
