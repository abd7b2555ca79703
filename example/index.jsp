<%@ taglib uri="http://cj.com/mime" prefix="mime" %>
<html>
<body>
<p>Try index.jsp?file=report.pdf</p>
<pre>
attribute: <mime:getMimeType file="${param.file}"/>
body: <mime:getMimeType>${param.file}</mime:getMimeType>
id: <mime:getMimeType id="t" file="${param.file}"/>${t}
</pre>
</body>
</html>
