/*
 * Holds one document entry as private fields that are set and read through accessors, with only
 * the default constructor.
 */
package renvalor.in.android_01.accurate.heraschool.Model;

public class DocuementModel {

    private String Date;
    private String docHead;
    private String documentDesc;
    private String fileName;
    private String filePath;
    /**
     * aY is a boxed Integer, so it is null until setAY runs, and assigning getAY() to an int
     * before then throws NullPointerException on unboxing.
     */
    private Integer aY;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        this.Date = date;
    }

    public String getDocHead() {
        return docHead;
    }

    public void setDocHead(String docHead) {
        this.docHead = docHead;
    }

    public String getDocumentDesc() {
        return documentDesc;
    }

    public void setDocumentDesc(String documentDesc) {
        this.documentDesc = documentDesc;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Integer getAY() {
        return aY;
    }

    public void setAY(Integer aY) {
        this.aY = aY;
    }

}
