/*
 * Describes one downloadable library file whose fields are bound from JSON by name. Through
 * ModelFileInfo it exposes the save path, file name, MD5 and URL, so callers can treat it like any
 * other model file. Within this class, arch and version are read only by toString.
 */
package face.verify;

import com.alibaba.fastjson.annotation.JSONField;

public final class BioLibFile
        implements ModelFileInfo
{
    /**
     * Target architecture text; no getter exposes it, so it reaches callers only through toString.
     */
    @JSONField(name = "arch")
    private String arch;

    @JSONField(name = "fileName")
    private String fileName;

    @JSONField(name = "md5")
    private String md5;

    @JSONField(name = "savePath")
    private String savePath;

    @JSONField(name = "url")
    private String url;

    @JSONField(name = "version")
    private String version;

    @Override
    public final String toString()
    {
        // A null field prints as the text null, because StringBuilder.append of a null String
        // writes that word.
        return new StringBuilder().append("BioLibFile{fileName='")
                .append(fileName).append('\'')
                .append(", url='").append(url).append('\'')
                .append(", arch='").append(arch).append('\'')
                .append(", md5='").append(md5).append('\'')
                .append(", version='").append(version).append('\'')
                .append(", savePath='").append(savePath).append('\'')
                .append('}').toString();
    }

    @Override
    public final String getSavePath()
    {
        return this.savePath;
    }

    @Override
    public final String getFileName()
    {
        return this.fileName;
    }

    @Override
    public final String getMd5()
    {
        return this.md5;
    }

    @Override
    public final String getUrl()
    {
        return this.url;
    }
}
