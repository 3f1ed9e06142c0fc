package com.caldevik.user;

import com.caldevik.user.model.EmailLoginRequest;
import com.caldevik.user.model.FbLoginRequest;
import com.caldevik.user.model.GPlusLoginRequest;
import com.caldevik.user.model.LoginRequestPart2;
import com.caldevik.user.model.RegisterRequest;
import com.caldevik.user.model.SettingsRequest;

/**
 * Service definition for User (v1).
 *
 * <p>
 * This service uses {@link UserRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class User extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  static {
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.22.0 of the user library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  public static final String DEFAULT_ROOT_URL = "https://caldevik-staging.appspot.com/_ah/api/";

  public static final String DEFAULT_SERVICE_PATH = "user/v1/";

  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  User(Builder builder) {
    super(builder);
  }

  public Email email() {
    return new Email();
  }

  public class Email {

    public Login login(EmailLoginRequest content) throws java.io.IOException {
      Login result = new Login(content);
      initialize(result);
      return result;
    }

    public class Login extends UserRequest<com.caldevik.user.model.LoginInfo> {

      private static final String REST_PATH = "emailLogin";

      protected Login(EmailLoginRequest content) {
        super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.LoginInfo.class);
      }

      @Override
      public Login set(String parameterName, Object value) {
        return (Login) super.set(parameterName, value);
      }
    }

  }

  public Fb fb() {
    return new Fb();
  }

  public class Fb {

    public Login login(FbLoginRequest content) throws java.io.IOException {
      Login result = new Login(content);
      initialize(result);
      return result;
    }

    public class Login extends UserRequest<com.caldevik.user.model.LoginInfo> {

      private static final String REST_PATH = "fbLogin";

      protected Login(FbLoginRequest content) {
        super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.LoginInfo.class);
      }

      @Override
      public Login set(String parameterName, Object value) {
        return (Login) super.set(parameterName, value);
      }
    }

  }

  public Gplus gplus() {
    return new Gplus();
  }

  public class Gplus {

    public Login login(GPlusLoginRequest content) throws java.io.IOException {
      Login result = new Login(content);
      initialize(result);
      return result;
    }

    public class Login extends UserRequest<com.caldevik.user.model.LoginInfo> {

      private static final String REST_PATH = "gplusLogin";

      protected Login(GPlusLoginRequest content) {
        super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.LoginInfo.class);
      }

      @Override
      public Login set(String parameterName, Object value) {
        return (Login) super.set(parameterName, value);
      }
    }

  }

  public Login login() {
    return new Login();
  }

  public class Login {

    public Update update(LoginRequestPart2 content) throws java.io.IOException {
      Update result = new Update(content);
      initialize(result);
      return result;
    }

    public class Update extends UserRequest<com.caldevik.user.model.UserExtra> {

      private static final String REST_PATH = "loginUpdate";

      protected Update(LoginRequestPart2 content) {
        super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.UserExtra.class);
      }

      @Override
      public Update set(String parameterName, Object value) {
        return (Update) super.set(parameterName, value);
      }
    }

  }

  public Password password() {
    return new Password();
  }

  public class Password {

    public Request request(EmailLoginRequest content) throws java.io.IOException {
      Request result = new Request(content);
      initialize(result);
      return result;
    }

    public class Request extends UserRequest<com.caldevik.user.model.Result> {

      private static final String REST_PATH = "passwordRequest";

      protected Request(EmailLoginRequest content) {
        super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.Result.class);
      }

      @Override
      public Request set(String parameterName, Object value) {
        return (Request) super.set(parameterName, value);
      }
    }

  }

  public Register register(RegisterRequest content) throws java.io.IOException {
    Register result = new Register(content);
    initialize(result);
    return result;
  }

  public class Register extends UserRequest<com.caldevik.user.model.LoginInfo> {

    private static final String REST_PATH = "register";

    protected Register(RegisterRequest content) {
      super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.LoginInfo.class);
    }

    @Override
    public Register set(String parameterName, Object value) {
      return (Register) super.set(parameterName, value);
    }
  }

  public Settings settings(SettingsRequest content) throws java.io.IOException {
    Settings result = new Settings(content);
    initialize(result);
    return result;
  }

  public class Settings extends UserRequest<com.caldevik.user.model.Settings> {

    private static final String REST_PATH = "settings";

    protected Settings(SettingsRequest content) {
      super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.Settings.class);
    }

    @Override
    public Settings set(String parameterName, Object value) {
      return (Settings) super.set(parameterName, value);
    }
  }

  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      super(transport, jsonFactory, DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH, httpRequestInitializer, false);
    }

    @Override
    public User build() {
      return new User(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    public Builder setUserRequestInitializer(UserRequestInitializer userRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(userRequestInitializer);
    }
  }
}
