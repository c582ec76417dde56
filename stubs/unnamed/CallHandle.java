// Stands in for OkHttp's Call: one request, executed once.
package unnamed;

import java.io.IOException;

public interface CallHandle {
    HttpResponse execute() throws IOException;
}
