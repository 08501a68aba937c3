// Android support for a plain Maven build (run by gmavenplus in the 'initialize' phase).
//  1. Resolves the dependencies declared in the (never activated) profile 'android-deps' the way
//     Gradle does: highest version wins, and a transitive dependency published without <type>aar</type>
//     is fetched as .aar when no .jar exists (Kotlin-multiplatform AndroidX POMs do that).
//  2. Unpacks every AAR to target/aar/<g>_<a>_<v>/ and puts its classes.jar (and libs/*.jar) on the
//     compile and test class paths (the project's resolved artifacts are replaced).
//  3. Runs Debian's aapt on src/main/res + all AAR res/ dirs: R.java for the app package and an R for
//     every AAR package from its R.txt (target/generated-sources/aapt), and target/resources.ap_ for Robolectric,
//     plus target/test-classes/com/android/tools/test_config.properties (binary resources mode).
import org.apache.maven.RepositoryUtils
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyGraphTransformer
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.DependencyNode
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.util.version.GenericVersionScheme
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import org.eclipse.aether.util.graph.transformer.*
import org.eclipse.aether.util.graph.visitor.PreorderNodeListGenerator
import java.util.zip.ZipFile

long t0 = System.currentTimeMillis()
def props = project.properties
File target = new File(project.build.directory)
File basedir = project.basedir
String appPackage = props['android.package']

// ---------- 0. sources: src/main/java less the exclusion list, copied to target/src ----------
File javaSrc = new File(basedir, 'src/main/java')
File srcCopy = new File(target, 'src')
def fs = java.nio.file.FileSystems.default
String exclusionList = session.userProperties['android.excludedSources'] ?: props['android.excludedSources']
def globs = new File(exclusionList).readLines()*.trim().findAll { it && !it.startsWith('#') }
// a line "!glob" takes files back in that an earlier, wider glob keeps out
def excludes = globs.findAll { !it.startsWith('!') }.collect { fs.getPathMatcher('glob:' + it) }
def takenBack = globs.findAll { it.startsWith('!') }.collect { fs.getPathMatcher('glob:' + it.substring(1)) }
srcCopy.deleteDir(); srcCopy.mkdirs()
new File(project.build.outputDirectory).deleteDir()   // no classes left from sources excluded since the last build
int kept = 0, left = 0
javaSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  def rel = javaSrc.toPath().relativize(f.toPath())
  if (excludes.any { it.matches(rel) } && !takenBack.any { it.matches(rel) }) { left++; return }
  File o = new File(srcCopy, rel.toString()); o.parentFile.mkdirs(); o.bytes = f.bytes; kept++
}
// stubs/: the stand-ins for outside code that no registry serves, built with the app
File stubs = new File(basedir, 'stubs')
File stubServer = new File(stubs, 'server')   // the stand-in backend: built with the tests, not with the app
if (stubServer.isDirectory()) project.addTestCompileSourceRoot(stubServer.path)
if (stubs.isDirectory()) stubs.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  if (!(f.name.endsWith('.java') || f.name.endsWith('.kt')) || f.path.startsWith(stubServer.path)) return
  File o = new File(srcCopy, stubs.toPath().relativize(f.toPath()).toString()); o.parentFile.mkdirs(); o.bytes = f.bytes; kept++
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(srcCopy.path)
log.info("android: ${kept} source files in the build, ${left} excluded (${exclusionList})")

// ---------- 1. resolution ----------
class HighestVersionSelector extends ConflictResolver.VersionSelector {
  void selectVersion(ConflictResolver.ConflictContext ctx) {
    def best = null
    for (item in ctx.items) {
      if (best == null || item.node.version.compareTo(best.node.version) > 0 ||
          (item.node.version.compareTo(best.node.version) == 0 && item.depth < best.depth)) best = item
    }
    ctx.winner = best
  }
}
def system = session.container.lookup(RepositorySystem)
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.setIgnoreArtifactDescriptorRepositories(true)  // only the project's repositories (Central), not those named in library POMs
def types = rs.artifactTypeRegistry
def interp = { String s -> s?.replaceAll(/\$\{([^}]+)\}/) { all, k -> props[k] ?: all } }
def toDep = { md ->
  md = md.clone(); md.version = interp(md.version)
  RepositoryUtils.toDependency(md, types)
}
def profile = project.model.profiles.find { it.id == 'android-deps' }
if (profile == null) throw new IllegalStateException("profile android-deps not found")
def repos = project.remoteProjectRepositories
def roots = profile.dependencies.collect { toDep(it) }
def gak = { a -> "${a.groupId}:${a.artifactId}:${a.classifier}".toString() }
def scheme = new GenericVersionScheme()
def newer = { String a, String b -> scheme.parseVersion(a).compareTo(scheme.parseVersion(b)) > 0 }
// jar and aar of the same module must compete in one conflict group: unify their extension first
def aarKeys = new HashSet()
def unify = { DependencyNode node, ctx ->
  def seen = Collections.newSetFromMap(new IdentityHashMap())
  def walk
  walk = { DependencyNode n ->
    if (!seen.add(n)) return
    def a = n.artifact
    if (a != null && a.extension == 'aar') { aarKeys << gak(a); n.artifact = new DefaultArtifact(a.groupId, a.artifactId, a.classifier, 'jar', a.version, a.properties, (File) null) }
    n.children.each { walk(it) }
  }
  walk(node); node
} as DependencyGraphTransformer
rs.setDependencyGraphTransformer(new ChainedDependencyGraphTransformer(unify,
    new ConflictResolver(new HighestVersionSelector(), new JavaScopeSelector(),
                         new SimpleOptionalitySelector(), new JavaScopeDeriver()),
    new JavaDependencyContextRefiner()))
def pinned = (project.dependencyManagement?.dependencies ?: []).collect { toDep(it) }
def pinnedKeys = pinned.collect { gak(it.artifact) } as Set
def bothExt = { Dependency d -> ['jar', 'aar'].collect { ext -> def a = d.artifact
  new Dependency(new DefaultArtifact(a.groupId, a.artifactId, a.classifier, ext, a.version), d.scope) } }
// Gradle module metadata "constraints" appear in the POMs of AndroidX libraries as <dependencyManagement>:
// like Gradle, raise a module that is in the graph to the version such a constraint asks for.
def constraints = [:]
def nodes
for (int round = 1; ; round++) {
  def req = new CollectRequest()
  req.repositories = repos
  roots.each { req.addDependency(it) }
  (pinned + constraints.values()).each { d -> bothExt(d).each { req.addManagedDependency(it) } }
  def nlg = new PreorderNodeListGenerator()
  system.collectDependencies(rs, req).root.accept(nlg)
  nodes = [:]
  nlg.nodes.findAll { it.dependency != null }.each { n -> if (!nodes.containsKey(gak(n.artifact))) nodes[gak(n.artifact)] = n }
  boolean raised = false
  nodes.values().each { n ->
    def desc = system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(n.artifact, repos, null))
    desc.managedDependencies.each { md ->
      def k = gak(md.artifact); def w = nodes[k]
      if (w != null && !pinnedKeys.contains(k) && newer(md.artifact.version, w.artifact.version) &&
          (constraints[k] == null || newer(md.artifact.version, constraints[k].artifact.version))) {
        constraints[k] = new Dependency(md.artifact, null); raised = true
      }
    }
  }
  if (!raised) break
  if (round > 8) throw new IllegalStateException("version alignment does not converge")
}
def resolveAll = { List arts ->
  def reqs = arts.collect { new ArtifactRequest(it, repos, null) }
  try { system.resolveArtifacts(rs, reqs) } catch (ArtifactResolutionException e) { e.results }
}
def withExt = { a, String ext -> new DefaultArtifact(a.groupId, a.artifactId, a.classifier, ext, a.version) }
def wanted = nodes.values().findAll { it.artifact.extension != 'pom' }
def files = [:]
def first = wanted.collect { n -> withExt(n.artifact, aarKeys.contains(gak(n.artifact)) ? 'aar' : 'jar') }
def retry = []
resolveAll(first).eachWithIndex { r, i -> if (r.resolved) files[wanted[i]] = r.artifact else retry << i }
resolveAll(retry.collect { i -> withExt(first[i], first[i].extension == 'aar' ? 'jar' : 'aar') }).eachWithIndex { r, j ->
  def n = wanted[retry[j]]
  if (r.resolved) { files[n] = r.artifact; return }
  // a module without any file (e.g. kotlin-stdlib-common 2.x: <packaging>pom</packaging>) is fine
  def pom = system.resolveArtifact(rs, new ArtifactRequest(withExt(n.artifact, 'pom'), repos, null)).artifact.file
  if (!(pom.text =~ /<packaging>\s*pom\s*<\/packaging>/))
    throw new IllegalStateException("cannot resolve ${n.artifact} as jar or aar: ${r.exceptions}")
}

// ---------- 2. unpack AARs, build the class path ----------
def unzip = { File zip, File dir ->
  new ZipFile(zip).withCloseable { z ->
    z.entries().each { e ->
      File f = new File(dir, e.name)
      if (!f.canonicalPath.startsWith(dir.canonicalPath)) return
      if (e.directory) { f.mkdirs(); return }
      f.parentFile.mkdirs(); z.getInputStream(e).withCloseable { s -> f.withOutputStream { it << s } }
    }
  }
}
def handler = new DefaultArtifactHandler('jar'); handler.addedToClasspath = true; handler.language = 'java'
def artifacts = new LinkedHashSet()
def aars = []
def listing = new StringBuilder()
files.each { n, a ->
  def add = { File f, String classifier ->
    def ma = RepositoryUtils.toArtifact(a.setFile(f))
    if (classifier) ma = new org.apache.maven.artifact.DefaultArtifact(a.groupId, a.artifactId, a.version,
        n.dependency.scope ?: 'compile', 'jar', classifier, handler)
    ma.file = f; ma.scope = n.dependency.scope ?: 'compile'; ma.optional = n.dependency.optional; ma.artifactHandler = handler
    artifacts << ma
  }
  listing << "${a.groupId}:${a.artifactId}:${a.extension}:${a.version}:${n.dependency.scope ?: 'compile'}\n"
  if (a.extension == 'aar') {
    File dir = new File(target, "aar/${a.groupId}_${a.artifactId}_${a.version}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) { dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir); stamp.text = a.file.path }
    File classes = new File(dir, 'classes.jar')
    if (a.groupId == 'com.google.dagger' && a.artifactId == 'dagger-android-support') {
      // pre-AndroidX (android.support) classes: jetifier rewrites them to AndroidX, as the Android build does
      File jetified = new File(dir, 'classes-jetified.jar')
      if (!jetified.exists()) {
        def jetifier = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)
        def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
        jetifier.createProcessor4(config, false, false, true, false, false, null,
            com.android.tools.build.jetifier.processor.TimestampsPolicy.KEEP_PREVIOUS)
            .transform([new com.android.tools.build.jetifier.processor.FileMapping(classes, jetified)] as Set, false)
      }
      classes = jetified
    }
    if (classes.exists()) add(classes, null)
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { add(it, 'libs-' + it.name - '.jar') }
    aars << [artifact: a, dir: dir, scope: n.dependency.scope]
  } else {
    add(a.file, null)
  }
}
project.setResolvedArtifacts(artifacts)
target.mkdirs()
new File(target, 'android-dependencies.txt').text = listing.toString()
log.info("android: ${artifacts.size()} class path entries (${aars.size()} AARs) in ${System.currentTimeMillis() - t0} ms")

// ---------- 3. resources: aapt (Debian, API 29 framework) ----------
long t1 = System.currentTimeMillis()
String aapt = props['android.aapt'] ?: 'aapt'
String frameworkRes = props['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk'
File manifest = new File(basedir, 'src/main/AndroidManifest.xml')
File appRes = new File(basedir, 'src/main/res')
File rDir = new File(target, 'generated-sources/aapt')
File apk = new File(target, 'resources.ap_')
def pkgOf = { File m -> def g = m.exists() ? (m.text =~ /<manifest[^>]*\spackage="([^"]+)"/) : null; g != null && g.find() ? g.group(1) : null }
// AAR resources are compiled by aapt2 in their own builds; make a copy that the older aapt accepts
def aapt1Compatible = { File res, File out ->
  File stamp = new File(out.parentFile, '.res-aapt1-done')
  if (stamp.exists()) return out
  out.deleteDir()
  def macros = [:]
  res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))
      (f.text =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
  }
  res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def api = (f.parentFile.name =~ /-v(\d+)$/)
    if (api.find() && (api.group(1) as int) > 29) return  // aapt knows the API 29 framework only
    File o = new File(out, res.toPath().relativize(f.toPath()).toString())
    o.parentFile.mkdirs()
    if (!f.name.endsWith('.xml')) { o.bytes = f.bytes; return }
    String t = f.text
    if (f.parentFile.name.startsWith('values')) {
      t = t.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')                  // aapt2-only <macro>
      t = t.replaceAll(/<id\s+name="([^"]+)"\s*(\/>|><\/id>)/, '<item type="id" name="$1"/>') // aapt2-only <id>
      t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>') // fraction dimen
      t = t.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')  // redefined framework attr
      t = t.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
    }
    if (!f.parentFile.name.startsWith('values')) t = t.replaceAll(/"@id\//, '"@+id/')  // aapt2 creates ids on use
    for (int i = 0; i < 3 && t.contains('@macro/'); i++)
      t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
    o.text = t
  }
  stamp.text = ''
  out
}
def resDirs = [appRes]   // first -S wins: the app's resources override the libraries'
aars.each { lib ->
  File res = new File(lib.dir, 'res')
  if (res.isDirectory() && res.list().length > 0) resDirs << aapt1Compatible(res, new File(lib.dir, 'res-aapt1'))
}
def run = { List c ->
  def p = c.collect { it.toString() }.execute(); def o = new StringBuilder(), e = new StringBuilder()
  p.waitForProcessOutput(o, e); [p.exitValue(), o.toString(), e.toString()]
}
// Framework attributes newer than API 29 (e.g. android:lStar, API 31) used by AndroidX: give aapt a second
// "android" package that declares them with their real ids, read from android-all's android.R$attr.
def includes = [frameworkRes]
File fwAttrsFile = new File(target, 'aapt-framework/attrs-api29.txt')
if (!fwAttrsFile.exists()) {
  fwAttrsFile.parentFile.mkdirs()
  def (rc, o, e) = run([aapt, 'dump', 'resources', frameworkRes])
  fwAttrsFile.text = (o =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+)/).collect { it[1] }.join('\n')
}
def fwAttrs = fwAttrsFile.readLines() as Set
def used = new TreeSet()
resDirs.each { d -> d.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))
    (f.text =~ /<attr\s+name="android:(\w+)"/).each { used << it[1] } } }
def missing = used - fwAttrs
if (missing) {
  File androidAll = artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }.file
  def rAttr = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null).loadClass('android.R$attr')
  File fx = new File(target, 'aapt-framework/extra'); fx.deleteDir(); new File(fx, 'res/values').mkdirs()
  new File(fx, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
  new File(fx, 'res/values/attrs.xml').text = '<resources>\n' + missing.collect { n ->
    "  <attr name=\"$n\"/>\n  <public type=\"attr\" name=\"$n\" id=\"0x${Integer.toHexString(rAttr.getField(n).getInt(null))}\"/>\n" }.join('') + '</resources>\n'
  File extraApk = new File(fx, 'framework-extra.apk')
  def (rc, o, e) = run([aapt, 'package', '-f', '-x', '-M', new File(fx, 'AndroidManifest.xml'), '-S', new File(fx, 'res'), '-F', extraApk])
  if (rc != 0) throw new IllegalStateException("aapt (framework-extra) failed: " + e)
  includes << extraApk.path
  log.info("android: framework attributes unknown to aapt, declared with their API 35 ids: ${missing}")
}
rDir.deleteDir(); rDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path] + includes.collectMany { ['-I', it] } + [
           '-J', rDir.path, '-F', apk.path, '--custom-package', appPackage, '--output-text-symbols', target.path
          ] + resDirs.collectMany { ['-S', it.path] } + (new File(basedir, 'src/main/assets').isDirectory() ? ['-A', new File(basedir, 'src/main/assets').path] : [])
def proc = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) {
  new File(target, 'aapt-errors.txt').text = err.toString()
  throw new IllegalStateException("aapt failed (${proc.exitValue()}), see target/aapt-errors.txt:\n" + err.toString().readLines().take(40).join('\n'))
}
// R class of every AAR package, like the Android Gradle plugin: the library's own symbols (its R.txt)
// with the ids of the app's final resource table (target/R.txt)
def appSymbols = [:]
new File(target, 'R.txt').eachLine { l -> def p = l.split(' ', 4); appSymbols["${p[1]} ${p[2]}".toString()] = [p[0], p[3]] }
def libSymbols = [:].withDefault { new LinkedHashSet() }
aars.each { lib ->
  def p = pkgOf(new File(lib.dir, 'AndroidManifest.xml')); File rtxt = new File(lib.dir, 'R.txt')
  if (p && p != appPackage && rtxt.exists()) rtxt.eachLine { l -> def q = l.split(' ', 4); if (q.length == 4) libSymbols[p] << "${q[1]} ${q[2]}".toString() }
}
libSymbols.each { pkg, syms ->
  def byType = syms.findAll { appSymbols[it] != null }.groupBy { it.split(' ')[0] }
  def src = new StringBuilder("package ${pkg};\n\npublic final class R {\n  private R() {}\n")
  byType.each { type, names ->
    src << "  public static final class ${type} {\n    private ${type}() {}\n"
    names.each { tn -> def (kind, value) = appSymbols[tn]; def name = tn.split(' ')[1]
      src << (kind == 'int[]' ? "    public static final int[] ${name} = ${value};\n" : "    public static final int ${name} = ${value};\n") }
    src << "  }\n"
  }
  src << "}\n"
  File f = new File(rDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = src.toString()
}
project.addCompileSourceRoot(rDir.path)
// Robolectric binary resources mode: the same file the Android Gradle plugin writes
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_custom_package=${appPackage}
"""
log.info("android: aapt made R for ${libSymbols.size() + 1} packages from ${resDirs.size()} res dirs in ${System.currentTimeMillis() - t1} ms")
