package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for GcsFileTaskExecution.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class GcsFileTaskExecution extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private GcsFilename dstFilename;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private Long id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String message;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private GcsFilename srcFilename;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String status;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String taskName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private Long userId;

  /**
   * @return value or {@code null} for none
   */
  public GcsFilename getDstFilename() {
    // dstFilename and srcFilename are nested GcsFilename objects stored by reference. Editing the
    // returned object edits this task's value.
    return dstFilename;
  }

  /**
   * @param dstFilename dstFilename or {@code null} for none
   */
  public GcsFileTaskExecution setDstFilename(GcsFilename dstFilename) {
    this.dstFilename = dstFilename;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getId() {
    // id and userId are Longs marked @JsonString, so they travel as quoted decimals: 42 becomes
    // "42". This keeps all 64 bits for readers that parse numbers as doubles.
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public GcsFileTaskExecution setId(Long id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMessage() {
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public GcsFileTaskExecution setMessage(String message) {
    this.message = message;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public GcsFilename getSrcFilename() {
    return srcFilename;
  }

  /**
   * @param srcFilename srcFilename or {@code null} for none
   */
  public GcsFileTaskExecution setSrcFilename(GcsFilename srcFilename) {
    this.srcFilename = srcFilename;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStatus() {
    // status and taskName are free text. No set of allowed values is enforced here.
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public GcsFileTaskExecution setStatus(String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTaskName() {
    return taskName;
  }

  /**
   * @param taskName taskName or {@code null} for none
   */
  public GcsFileTaskExecution setTaskName(String taskName) {
    this.taskName = taskName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public GcsFileTaskExecution setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public GcsFileTaskExecution set(String fieldName, Object value) {
    // Returns this class for chaining. Unknown names are stored in the map rather than rejected.
    return (GcsFileTaskExecution) super.set(fieldName, value);
  }

  @Override
  public GcsFileTaskExecution clone() {
    return (GcsFileTaskExecution) super.clone();
  }

}
