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
 * Built with its {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class User extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  public static final String DEFAULT_ROOT_URL = "https://caldevik-staging.appspot.com/_ah/api/";

  public static final String DEFAULT_SERVICE_PATH = "user/v1/";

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
  }
}
