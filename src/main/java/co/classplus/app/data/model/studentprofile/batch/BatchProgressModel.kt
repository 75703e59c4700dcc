/*
 * Holds one batch's name, progress number and average text, all read-only.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val name: String, val progress: Int, val avgTxt: String)
